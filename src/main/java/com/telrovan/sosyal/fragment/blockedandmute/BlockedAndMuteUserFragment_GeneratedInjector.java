/*
 * Declares the entry point that the fragment component implements. Hilt_BlockedAndMuteUserFragment
 * casts its component to this interface and calls the method to fill in the fragment's injected
 * members.
 */
package com.telrovan.sosyal.fragment.blockedandmute;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BlockedAndMuteUserFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BlockedAndMuteUserFragment_GeneratedInjector {
  void injectBlockedAndMuteUserFragment(
      BlockedAndMuteUserFragment blockedAndMuteUserFragment);
}
