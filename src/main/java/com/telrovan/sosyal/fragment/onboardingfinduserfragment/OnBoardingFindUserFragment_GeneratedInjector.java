/*
 * Entry point installed in the fragment component; the base fragment casts its component to this
 * type and calls the method to fill the fragment's injected members.
 */
package com.telrovan.sosyal.fragment.onboardingfinduserfragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingFindUserFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnBoardingFindUserFragment_GeneratedInjector {
  void injectOnBoardingFindUserFragment(OnBoardingFindUserFragment onBoardingFindUserFragment);
}
