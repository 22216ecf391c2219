/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_EditProfileFragment casts its component to so Dagger can fill the injected fields of an
 * EditProfileFragment.
 */
package com.telrovan.sosyal.fragment.editprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
