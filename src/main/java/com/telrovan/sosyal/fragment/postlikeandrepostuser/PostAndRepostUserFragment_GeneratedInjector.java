/*
 * Entry point in the fragment component with one method that injects PostAndRepostUserFragment's
 * members; the Hilt base class casts its component to this type and calls it once.
 */
package com.telrovan.sosyal.fragment.postlikeandrepostuser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostAndRepostUserFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PostAndRepostUserFragment_GeneratedInjector {
  void injectPostAndRepostUserFragment(PostAndRepostUserFragment postAndRepostUserFragment);
}
