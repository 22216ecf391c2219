/*
 * Contract the fragment component fulfils to inject a LiveDetailFragment. Hilt_LiveDetailFragment
 * casts its component to this type in injectOnce.
 */
package com.telrovan.sosyal.fragment.stories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LiveDetailFragment_GeneratedInjector {
  void injectLiveDetailFragment(LiveDetailFragment liveDetailFragment);
}
