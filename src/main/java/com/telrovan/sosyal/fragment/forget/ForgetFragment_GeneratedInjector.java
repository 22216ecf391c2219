/*
 * Declares the entry point through which the fragment component injects a ForgetFragment's fields;
 * Hilt_ForgetFragment casts its component to this type and calls it.
 */
package com.telrovan.sosyal.fragment.forget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ForgetFragment.class
)
@GeneratedEntryPoint
public interface ForgetFragment_GeneratedInjector {
  void injectForgetFragment(ForgetFragment forgetFragment);
}
