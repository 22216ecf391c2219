/*
 * Gives this fragment Hilt field injection by wrapping its host context and injecting once per
 * instance. The component manager is created lazily and shared by generatedComponent and inject.
 * The context wrapper is built once and reused by getContext and both onAttach overloads. Each
 * onAttach builds the wrapper before calling inject, and the injected flag keeps later attach
 * calls from injecting again.
 */
package com.telrovan.sosyal.fragment.notification;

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

public abstract class Hilt_NotificationFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context that getContext returns; it stays null until a context is
   * available, and once set it is never replaced.
   */
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  /**
   * Lock that guards the one-time creation of componentManager; together with the volatile field
   * and the second null check, concurrent callers all get the same manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Flag set before the injector is called, so running both onAttach overloads, or attaching
   * again, injects the fields only once.
   */
  public boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Wraps only when no wrapper exists yet, so a later change in super.getContext() does not
   * replace the first wrapper.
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
    // Gives Hilt the fragment's normal factory as the fallback, so view models registered with
    // Hilt are built through the component and all others through the default factory.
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
    // Wraps the inflater's context with the fragment so that views inflated for this fragment
    // resolve through the fragment's component instead of the bare activity.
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
    // Compares the wrapper from an earlier attach with the new activity; if the same instance is
    // attached to a different activity, for example a retained fragment after activity recreation,
    // the state check throws.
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
      // Marked before the cast and call, so a reentrant attach during injection cannot inject a
      // second time.
      injected = true;
      ((NotificationFragment_GeneratedInjector) generatedComponent()).injectNotificationFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
