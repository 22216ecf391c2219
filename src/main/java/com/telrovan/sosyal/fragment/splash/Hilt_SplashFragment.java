/*
 * Connects the splash fragment to Hilt by wrapping its host context, creating its component on
 * demand and injecting its members once. Either onAttach overload runs initContextWrapper and then
 * injectOnce, and getContext and onGetLayoutInflater return the wrapped context in place of the
 * raw host one. componentManager, created under componentManagerLock on first access, is the state
 * that generatedComponent and injectOnce share. View models are requested through a factory that
 * prefers Hilt bindings and falls back to the default one.
 */
package com.telrovan.sosyal.fragment.splash;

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

public abstract class Hilt_SplashFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Kept after the first attach or getContext call; later calls to onAttach(Activity) check that
   * its activity matches the new host.
   */
  public ContextWrapper contextWrapper;

  /**
   * Flipped before injection runs, so attaching again, or both overloads running for one attach,
   * does not inject a second time.
   */
  public boolean injected = false;

  /**
   * volatile so a manager published under the lock is seen fully built by threads that read it
   * without locking.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // First test skips the lock once a manager exists; the second test, under the lock, keeps two
    // racing threads from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @SuppressWarnings("deprecation")
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Example: a first attach finds contextWrapper null and passes; reattaching the same instance
    // to a new activity leaves the old wrapper in place, its activity no longer matches, and the
    // check fails.
    boolean rightContext = wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity;
    Preconditions.checkState(
        rightContext,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initContextWrapper();
    injectOnce();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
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

  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((SplashFragment_GeneratedInjector) generatedComponent()).injectSplashFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  // Initialize contextWrapper if it hasn't been initialized yet
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this inflater get a context that carries the fragment, not only the
    // activity.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Classes listed in the Hilt key set come from the Hilt factory; every other class falls back
    // to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
