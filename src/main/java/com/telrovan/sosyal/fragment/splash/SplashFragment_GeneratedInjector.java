package com.telrovan.sosyal.fragment.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Injection point for the Fragment, looked up through the Hilt component.
@OriginatingElement(
    topLevelClass = SplashFragment.class
)
@InstallIn({
    FragmentComponent.class
})
@GeneratedEntryPoint
public interface SplashFragment_GeneratedInjector {
  // Called only from injectOnce. The cast there relies on FragmentComponent implementing this
  // interface through @InstallIn.
  void injectSplashFragment(SplashFragment splashFragment);
}
