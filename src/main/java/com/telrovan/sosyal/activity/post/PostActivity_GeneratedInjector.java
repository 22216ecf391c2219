/*
 * Entry point installed in the activity component; Hilt_PostActivity casts the component to it to
 * inject a PostActivity.
 */
package com.telrovan.sosyal.activity.post;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PostActivity_GeneratedInjector {
  void injectPostActivity(PostActivity postActivity);
}
