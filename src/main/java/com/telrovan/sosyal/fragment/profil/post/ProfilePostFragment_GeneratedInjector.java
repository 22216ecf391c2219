/*
 * Hilt entry point installed in the fragment component; its single method injects the members of a
 * ProfilePostFragment and is called from Hilt_ProfilePostFragment.injectOnce.
 */
package com.telrovan.sosyal.fragment.profil.post;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfilePostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfilePostFragment_GeneratedInjector {
  void injectProfilePostFragment(ProfilePostFragment profilePostFragment);
}
