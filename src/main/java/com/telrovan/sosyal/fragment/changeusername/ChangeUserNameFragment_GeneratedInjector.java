/*
 * Declares the Hilt entry point in the fragment component that the fragment base class casts the
 * component to, so it can request field injection of a ChangeUserNameFragment.
 */
package com.telrovan.sosyal.fragment.changeusername;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeUserNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeUserNameFragment_GeneratedInjector {
  void injectChangeUserNameFragment(ChangeUserNameFragment changeUserNameFragment);
}
