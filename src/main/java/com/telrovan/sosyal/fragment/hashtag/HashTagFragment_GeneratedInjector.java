/*
 * Declares the entry point through which the fragment component injects a HashTagFragment's
 * fields; Hilt_HashTagFragment casts its component to this type and calls it.
 */
package com.telrovan.sosyal.fragment.hashtag;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HashTagFragment.class
)
@GeneratedEntryPoint
public interface HashTagFragment_GeneratedInjector {
  void injectHashTagFragment(HashTagFragment hashTagFragment);
}
