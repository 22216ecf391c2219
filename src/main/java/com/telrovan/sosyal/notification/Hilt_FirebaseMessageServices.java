/*
 * Provides Hilt injection for FirebaseMessageServices. onCreate calls inject before the platform
 * onCreate. inject gets the component through componentManager, casts it to
 * FirebaseMessageServices_GeneratedInjector and injects this service once. The component manager
 * is created on first use and reused by every later call.
 */
package com.telrovan.sosyal.notification;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection runs at the start of onCreate, before the subclass's onCreate body.
 */
public abstract class Hilt_FirebaseMessageServices extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking on the volatile field and the lock object creates exactly one
    // ServiceComponentManager, even if two threads ask at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public void inject() {
    // The flag makes repeated inject calls do nothing after the first.
    if (!injected) {
      injected = true;
      ((FirebaseMessageServices_GeneratedInjector) generatedComponent()).injectFirebaseMessageServices(UnsafeCasts.<FirebaseMessageServices>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
