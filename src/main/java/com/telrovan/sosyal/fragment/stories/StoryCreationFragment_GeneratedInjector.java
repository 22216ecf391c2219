/*
 * Contract the fragment component fulfils to inject a StoryCreationFragment.
 * Hilt_StoryCreationFragment casts its component to this type in injectOnce.
 */
package com.telrovan.sosyal.fragment.stories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoryCreationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoryCreationFragment_GeneratedInjector {
  void injectStoryCreationFragment(StoryCreationFragment storyCreationFragment);
}
