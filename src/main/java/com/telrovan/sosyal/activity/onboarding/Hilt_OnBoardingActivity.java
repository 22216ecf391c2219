/*
 * Injects the onboarding activity's dependencies through Hilt after the activity has a Context.
 * The constructor registers a listener, and that listener calls injectActivity, which gets the
 * activity component from this object's component holder.
 */
package com.telrovan.sosyal.activity.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrovan.sosyal.activity.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnBoardingActivity extends BaseActivity {
  public boolean injected5 = false;

  public Hilt_OnBoardingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The listener fires when the activity gets its Context, not in the constructor, so the
        // component is only requested once the activity can provide it.
        injectActivity();
      }
    });
  }

  @Override
  public void injectActivity() {
    // The flag means repeated calls inject fields only once.
    if (!injected5) {
      injected5 = true;
      ((OnBoardingActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectOnBoardingActivity(UnsafeCasts.<OnBoardingActivity>unsafeCast(this));
    }
  }
}
