/*
 * Entry point installed in the activity component; Hilt_SignGraphActivity casts the component to
 * it to inject a SignGraphActivity.
 */
package com.telrovan.sosyal.activity.sign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignGraphActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SignGraphActivity_GeneratedInjector {
  void injectSignGraphActivity(SignGraphActivity signGraphActivity);
}
