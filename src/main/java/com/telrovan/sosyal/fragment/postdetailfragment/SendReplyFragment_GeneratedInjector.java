/*
 * Declares the single injection method the fragment component must expose for SendReplyFragment.
 */
package com.telrovan.sosyal.fragment.postdetailfragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// The Hilt Android injector for SendReplyFragment, installed into the FragmentComponent.
@OriginatingElement(
    topLevelClass = SendReplyFragment.class
)
@InstallIn(
    FragmentComponent.class
)
@GeneratedEntryPoint
public interface SendReplyFragment_GeneratedInjector {
  /**
   * Called once by Hilt_SendReplyFragment.injectIfNeeded with the fragment itself.
   */
  void injectSendReplyFragment(
          SendReplyFragment sendReplyFragment);
}
