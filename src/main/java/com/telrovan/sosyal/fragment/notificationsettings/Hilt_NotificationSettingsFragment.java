/*
 * Gives this settings fragment Hilt field injection by wrapping its host context and injecting
 * once per instance. The component manager is created lazily and shared by generatedComponent and
 * inject. The context wrapper is built once and then reused by getContext and both onAttach
 * overloads. Each onAttach builds the wrapper before calling inject, and the injected flag keeps
 * any later attach from injecting again.
 */
package com.telrovan.sosyal.fragment.notificationsettings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.telrovan.sosyal.fragment.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationSettingsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapped host context returned by getContext; it is null before any context is available and
   * fixed after the first wrap.
   */
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  /**
   * Lock for the double-checked creation of componentManager, so that all threads see one manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Flag that stops a repeated onAttach, through either overload, from running injection a second
   * time.
   */
  public boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * A no-op once the wrapper exists; only the first available base context is ever wrapped.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
    }
  }

  @Override
  public Context getContext() {
    // While not attached, this returns null like a plain fragment instead of
    // wrapping a null context.
    if (super.getContext() == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's normal factory so that Hilt handles its own view models and falls back
    // to the default for the rest.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context with the fragment so that inflated views can reach the
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), /* fragment= */ this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Uses the wrapper from an earlier attach to detect a reattach to a different activity, which
    // fails the state check.
    ContextWrapper wrappedContext = contextWrapper;
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Set first, so injection happens at most once even if attach runs again during the call.
      injected = true;
      ((NotificationSettingsFragment_GeneratedInjector) generatedComponent()).injectNotificationSettingsFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
