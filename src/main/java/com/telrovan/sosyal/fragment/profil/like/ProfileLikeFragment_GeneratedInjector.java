/*
 * Entry point installed in the fragment component; Hilt_ProfileLikeFragment casts its component to
 * this type and calls injectProfileLikeFragment once to fill the fragment's injected members.
 */
package com.telrovan.sosyal.fragment.profil.like;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileLikeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileLikeFragment_GeneratedInjector {
  void injectProfileLikeFragment(ProfileLikeFragment profileLikeFragment);
}
