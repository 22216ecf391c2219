/*
 * Fragment-component entry point with one method that injects OtherUserProfileFragment's members;
 * Hilt_OtherUserProfileFragment calls it once during attach.
 */
package com.telrovan.sosyal.fragment.profil;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtherUserProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OtherUserProfileFragment_GeneratedInjector {
  void injectOtherUserProfileFragment(OtherUserProfileFragment otherUserProfileFragment);
}
