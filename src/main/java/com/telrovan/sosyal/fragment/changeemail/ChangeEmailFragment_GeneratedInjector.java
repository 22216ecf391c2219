/*
 * Entry point in the fragment component whose one method injects the members of a
 * ChangeEmailFragment. Hilt_ChangeEmailFragment.injectOnce casts its component to this type.
 */
package com.telrovan.sosyal.fragment.changeemail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeEmailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeEmailFragment_GeneratedInjector {
  void injectChangeEmailFragment(ChangeEmailFragment unsafeChangeEmailFragment);
}
