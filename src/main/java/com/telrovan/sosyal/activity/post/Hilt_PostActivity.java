/*
 * Injects the post activity's dependencies through Hilt after the activity has a Context. The
 * constructor registers a listener that calls injectActivity, which gets the activity component
 * from this object's component holder.
 */
package com.telrovan.sosyal.activity.post;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrovan.sosyal.activity.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PostActivity extends BaseActivity {
  public boolean injected6 = false;

  public Hilt_PostActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Injection waits for the Context callback instead of running in the constructor, where
        // the component is not yet requested.
        injectActivity();
      }
    });
  }

  @Override
  public void injectActivity() {
    // The flag means repeated calls inject fields only once.
    if (!injected6) {
      injected6 = true;
      ((PostActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectPostActivity(UnsafeCasts.<PostActivity>unsafeCast(this));
    }
  }
}
