/*
 * Declares the single injection method the fragment component must expose for PostDetailFragment.
 */
package com.telrovan.sosyal.fragment.postdetailfragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// The Hilt Android injector for PostDetailFragment, installed into the FragmentComponent.
@OriginatingElement(
    topLevelClass = PostDetailFragment.class
)
@InstallIn(
    FragmentComponent.class
)
@GeneratedEntryPoint
public interface PostDetailFragment_GeneratedInjector {
  /**
   * Called once by Hilt_PostDetailFragment.injectIfNeeded with the fragment itself.
   */
  void injectPostDetailFragment(
          PostDetailFragment postDetailFragment);
}
