/*
 * Injects the sign activity's dependencies through Hilt after the activity has a Context. The
 * constructor registers a listener that calls injectActivity, which gets the activity component
 * from this object's component holder.
 */
package com.telrovan.sosyal.activity.sign;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrovan.sosyal.activity.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SignGraphActivity extends BaseActivity {
  public boolean injected7 = false;

  public Hilt_SignGraphActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Injection runs on the Context callback, not in the constructor, so the component is
        // requested only after the activity has a Context.
        injectActivity();
      }
    });
  }

  @Override
  public void injectActivity() {
    // The flag means repeated calls inject fields only once.
    if (!injected7) {
      injected7 = true;
      ((SignGraphActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectSignGraphActivity(UnsafeCasts.<SignGraphActivity>unsafeCast(this));
    }
  }
}
