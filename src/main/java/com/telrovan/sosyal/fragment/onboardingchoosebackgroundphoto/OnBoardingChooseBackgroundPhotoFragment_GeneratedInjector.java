/*
 * Declares the entry point the fragment component uses to inject
 * OnBoardingChooseBackgroundPhotoFragment.
 */
package com.telrovan.sosyal.fragment.onboardingchoosebackgroundphoto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installing in FragmentComponent makes that component implement this interface, which is why the
 * cast in Hilt_OnBoardingChooseBackgroundPhotoFragment.inject succeeds.
 */
@OriginatingElement(
    topLevelClass = OnBoardingChooseBackgroundPhotoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnBoardingChooseBackgroundPhotoFragment_GeneratedInjector {
  void injectOnBoardingChooseBackgroundPhotoFragment(
      OnBoardingChooseBackgroundPhotoFragment onBoardingChooseBackgroundPhotoFragment);
}
