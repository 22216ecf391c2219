/*
 * Base class for ProfileLikeFragment that connects it to Hilt's fragment component. On attach it
 * first lets the framework attach and then wraps the host context in a component-aware
 * ContextWrapper. After that it runs member injection once, through
 * ProfileLikeFragment_GeneratedInjector. The component manager is created lazily under a lock and
 * then reused. getContext, the layout inflater and the default ViewModel factory all go through
 * the same wrapper or manager, so views and ViewModels made by the fragment resolve the same
 * bindings.
 */
package com.telrovan.sosyal.fragment.profil.like;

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

public abstract class Hilt_ProfileLikeFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper from the attached host context and then kept;
   * onAttach(Activity) compares against it to detect an attach to a second activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Makes inject run at most once even though both onAttach overloads call it and the fragment can
   * attach again; nothing resets it.
   */
  public boolean injected = false;

  public final Object componentManagerLock = new Object();

  /**
   * Volatile so the unlocked null check in componentManager sees a fully constructed manager
   * published by another thread.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Only the first call builds the wrapper; later calls keep it even if super.getContext() would
   * now return something else.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check stops two racing threads from each creating one.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public void inject() {
    // The flag is set before the injector call, so a later call skips injection even if the first
    // attempt threw.
    if (!injected) {
      injected = true;
      ((ProfileLikeFragment_GeneratedInjector) generatedComponent()).injectProfileLikeFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initContextWrapper so the check sees any earlier attach: null on the first
    // attach passes, otherwise the wrapper's activity must be this activity or checkState throws.
    ContextWrapper wrapperContext = contextWrapper;
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after super.onAttach, when super.getContext() already returns the host, so the wrapper
    // never wraps null; injection then follows.
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // This overload does no same-activity check; it only ensures the wrapper exists and that
    // injection has happened once.
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // While not attached, this returns null like a plain fragment instead of
    // wrapping a null context.
    if (super.getContext() == null) {
      return null;
    }
    // Once attached, callers receive the component-aware wrapper, not the raw host context.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped so that views inflated for this fragment can reach the
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed in as the fallback for ViewModels that Hilt has
    // not registered.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
