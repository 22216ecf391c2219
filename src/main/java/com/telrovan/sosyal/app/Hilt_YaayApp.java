/*
 * Gives the application a Dagger singleton component, built by a supplier from an
 * ApplicationContextModule that wraps this application. It then uses that component in onCreate to
 * inject the application's own fields before the platform's onCreate runs.
 */
package com.telrovan.sosyal.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_YaayApp extends Application implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager applicationComponentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerYaayApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_YaayApp.this)).build();
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  /**
   * Injection runs before super.onCreate, and only if an overriding subclass calls this method,
   * which is why it is marked CallSuper. The cast assumes the running instance is a YaayApp.
   */
  @Override
  @CallSuper
  public void onCreate() {
    ((YaayApp_GeneratedInjector) generatedComponent()).injectYaayApp(UnsafeCasts.<YaayApp>unsafeCast(this));
    super.onCreate();
  }

  /** This supplied {@link ApplicationComponentManager} manages the component lifecycle. */
  @Override
  public final ApplicationComponentManager componentManager() {
    return applicationComponentManager;
  }
}
