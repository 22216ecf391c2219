/*
 * Entry point installed in FragmentComponent. Hilt_MediaDetailFragment casts its component to this
 * interface and calls injectMediaDetailFragment to fill the fragment's injected members.
 */
package com.telrovan.sosyal.fragment.mediadetailfragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MediaDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MediaDetailFragment_GeneratedInjector {
  void injectMediaDetailFragment(
      MediaDetailFragment mediaDetailFragment);
}
