/*
 * Adds MainActivity's own injection on top of BaseActivity. The constructor registers another
 * context listener. The overriding injectActivity, guarded by injected3, casts the activity's
 * component to MainActivity_GeneratedInjector and injects the activity once.
 */
package com.telrovan.sosyal.activity.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrovan.sosyal.activity.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends BaseActivity {
  /**
   * Separate from any flag in the superclass. Virtual dispatch sends the listener from each
   * constructor to this override, so a repeat call sees true and returns.
   */
  public boolean injected3 = false;

  public Hilt_MainActivity() {
    registerContextListener3();
  }

  private void registerContextListener3() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public void injectActivity() {
    if (!injected3) {
      injected3 = true;
      // Gets the component through the GeneratedComponentManagerHolder interface.
      MainActivity_GeneratedInjector injector = ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
