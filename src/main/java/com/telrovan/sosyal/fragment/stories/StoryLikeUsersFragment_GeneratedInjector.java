/*
 * Contract the fragment component fulfils to inject a StoryLikeUsersFragment.
 * Hilt_StoryLikeUsersFragment casts its component to this type in injectOnce.
 */
package com.telrovan.sosyal.fragment.stories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoryLikeUsersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoryLikeUsersFragment_GeneratedInjector {
  void injectStoryLikeUsersFragment(StoryLikeUsersFragment storyLikeUsersFragment);
}
