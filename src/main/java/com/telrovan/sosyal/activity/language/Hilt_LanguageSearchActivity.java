/*
 * Adds LanguageSearchActivity's own injection on top of BaseActivity. The constructor registers
 * another context listener. The overriding injectActivity, guarded by injected2, casts the
 * activity's component to LanguageSearchActivity_GeneratedInjector and injects the activity once.
 */
package com.telrovan.sosyal.activity.language;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrovan.sosyal.activity.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LanguageSearchActivity extends BaseActivity {
  /**
   * Separate from any flag in the superclass. Virtual dispatch sends the listener from each
   * constructor to this override, so the second call finds the flag true and returns.
   */
  public boolean injected2 = false;

  public Hilt_LanguageSearchActivity() {
    registerContextListener2();
  }

  private void registerContextListener2() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public void injectActivity() {
    if (!injected2) {
      injected2 = true;
      // Reaches generatedComponent through the GeneratedComponentManagerHolder interface.
      LanguageSearchActivity_GeneratedInjector injector = ((LanguageSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectLanguageSearchActivity((LanguageSearchActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
