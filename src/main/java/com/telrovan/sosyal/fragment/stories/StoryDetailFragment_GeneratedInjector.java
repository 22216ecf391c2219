/*
 * Contract the fragment component fulfils to inject a StoryDetailFragment.
 * Hilt_StoryDetailFragment casts its component to this type in injectOnce.
 */
package com.telrovan.sosyal.fragment.stories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoryDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoryDetailFragment_GeneratedInjector {
  void injectStoryDetailFragment(StoryDetailFragment storyDetailFragment);
}
