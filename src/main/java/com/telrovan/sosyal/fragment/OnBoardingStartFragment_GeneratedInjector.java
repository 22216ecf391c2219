/*
 * Entry point installed in Hilt's FragmentComponent; the Hilt base fragment casts its component to
 * this interface and calls the single method to inject an OnBoardingStartFragment's fields.
 */
package com.telrovan.sosyal.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingStartFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface OnBoardingStartFragment_GeneratedInjector {
  void injectOnBoardingStartFragment(OnBoardingStartFragment onBoardingStartFragment);
}
