/*
 * Hilt entry point installed in the fragment component; its only method injects the members of a
 * ProfileRepostFragment, and Hilt_ProfileRepostFragment.injectOnce calls it.
 */
package com.telrovan.sosyal.fragment.profil.repost;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileRepostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileRepostFragment_GeneratedInjector {
  void injectProfileRepostFragment(ProfileRepostFragment profileRepostFragment);
}
