/*
 * Declares the entry point the fragment component uses to inject
 * OnBoardingChooseProfilePhotoFragment.
 */
package com.telrovan.sosyal.fragment.onboardingchooseprofilephoto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installing in FragmentComponent makes that component implement this interface, so the cast in
 * Hilt_OnBoardingChooseProfilePhotoFragment.inject holds.
 */
@OriginatingElement(
    topLevelClass = OnBoardingChooseProfilePhotoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnBoardingChooseProfilePhotoFragment_GeneratedInjector {
  void injectOnBoardingChooseProfilePhotoFragment(
      OnBoardingChooseProfilePhotoFragment onBoardingChooseProfilePhotoFragment);
}
