/*
 * Declares the entry point through which the fragment component injects
 * OnBoardingCategoryFragment.
 */
package com.telrovan.sosyal.fragment.onboardingchoosecategory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingCategoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnBoardingCategoryFragment_GeneratedInjector {
  /**
   * Called from Hilt_OnBoardingCategoryFragment.inject after its component has been cast to this
   * interface.
   */
  void injectOnBoardingCategoryFragment(OnBoardingCategoryFragment onBoardingCategoryFragment);
}
