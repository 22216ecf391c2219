/*
 * Entry point installed in the fragment component; Hilt_ProfileMediaFragment casts its component
 * to this interface and calls injectProfileMediaFragment once to fill the fragment's injected
 * members.
 */
package com.telrovan.sosyal.fragment.profil.media;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileMediaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileMediaFragment_GeneratedInjector {
  void injectProfileMediaFragment(ProfileMediaFragment profileMediaFragment);
}
