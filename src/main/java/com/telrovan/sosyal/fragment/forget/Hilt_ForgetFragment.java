/*
 * Base class that ForgetFragment extends to receive dependencies when attached. Each onAttach
 * builds the wrapped context once and then calls injectForgetFragment2, which asks the lazily
 * created FragmentComponentManager for the component and injects the fragment through
 * ForgetFragment_GeneratedInjector a single time. getContext and onGetLayoutInflater hand out
 * contexts wrapped with this fragment, and getDefaultViewModelProviderFactory routes view model
 * creation through Hilt's fragment factory.
 */
package com.telrovan.sosyal.fragment.forget;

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

public abstract class Hilt_ForgetFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Cached wrapper around the host context; built once by ensureContextWrapper and then returned
   * by getContext.
   */
  public ContextWrapper contextWrapper;

  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injectForgetFragment2 so the two onAttach overloads inject only once between them.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked null test skips the lock once the manager exists; the second test inside the
    // lock stops two racing threads from each creating one.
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
  public Context getContext() {
    // While not attached, this returns null like a plain fragment instead of
    // wrapping a null context.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Keeps the first wrapper it builds; later calls do nothing even if super.getContext() now
   * returns another context.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Builds a fresh wrapper on every call, unlike the cached contextWrapper that getContext
    // returns.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(
            super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection; the Activity overload can also run during the same
    // attach, and the injected flag keeps that from injecting twice.
    ensureContextWrapper();
    injectForgetFragment2();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureContextWrapper so the check sees the wrapper from an earlier attach; null
    // means this is the first one.
    ContextWrapper wrappedActivity = contextWrapper;
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectForgetFragment2();
  }

  // Runs the member injection only once per instance.
  public void injectForgetFragment2() {
    if (!injected) {
      // Set before injecting, so a nested call during injection returns without injecting again.
      injected = true;
      ((ForgetFragment_GeneratedInjector) generatedComponent()).injectForgetFragment(UnsafeCasts.<ForgetFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's fragment factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
