/*
 * Adds Hilt injection on top of BaseFragment for CategoryDetailFragment, which injectOnce casts
 * this to. On attach it wraps the host context, then injects once through the fragment component.
 * The lazily built component manager, the context wrapper and the injected flag are the state
 * these methods share. getContext, the layout inflater and the default view model factory all pass
 * through Hilt, so views and view models resolve from this fragment's component.
 */
package com.telrovan.sosyal.fragment.categorydetail;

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

public abstract class Hilt_CategoryDetailFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field and the lock let concurrent callers create at
    // most one manager. The unlocked first check skips the lock once the field is set.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectOnce() {
    if (!injected) {
      // The flag is set before injecting because onAttach(Context) and onAttach(Activity) can both
      // run for one attach; the second call then does nothing.
      injected = true;
      ((CategoryDetailFragment_GeneratedInjector) generatedComponent(
          )).injectCategoryDetailFragment((CategoryDetailFragment) UnsafeCasts.<CategoryDetailFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // The wrapper is kept across attaches, so reattaching to a different activity would inject
    // from a stale context; this check fails instead.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // Inflated views get a context wrapped with this fragment, so views can be injected from the
      // fragment's component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models whose names are in Hilt's key set are built by
    // Hilt; any other view model falls back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
