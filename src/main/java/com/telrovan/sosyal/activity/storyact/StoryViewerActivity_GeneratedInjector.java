/*
 * Entry point installed in the activity component; Hilt_StoryViewerActivity casts its component to
 * this to inject a StoryViewerActivity.
 */
package com.telrovan.sosyal.activity.storyact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoryViewerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StoryViewerActivity_GeneratedInjector {
  void injectStoryViewerActivity(StoryViewerActivity storyViewerActivity);
}
