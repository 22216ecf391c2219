/*
 * Adds SearchOnMapActivity's own injection on top of BaseActivity. The constructor registers
 * another context listener. The overriding injectActivity, guarded by injected4, casts the
 * activity's component to SearchOnMapActivity_GeneratedInjector and injects the activity once.
 */
package com.telrovan.sosyal.activity.maps;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrovan.sosyal.activity.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchOnMapActivity extends BaseActivity {
  /**
   * Separate from any flag in the superclass. Virtual dispatch sends the listener from each
   * constructor to this override, so the second call finds it true and returns.
   */
  public boolean injected4 = false;

  public Hilt_SearchOnMapActivity() {
    registerContextListener4();
  }

  private void registerContextListener4() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public void injectActivity() {
    if (!injected4) {
      injected4 = true;
      // Gets the component through the GeneratedComponentManagerHolder interface.
      SearchOnMapActivity_GeneratedInjector injector = ((SearchOnMapActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectSearchOnMapActivity((SearchOnMapActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
