/*
 * Adds Hilt field injection to LinkDetailFragment over BaseFragment. componentManager() lazily
 * builds one FragmentComponentManager, whose component inject() casts to
 * LinkDetailFragment_GeneratedInjector. Attaching wraps the host context first and then injects,
 * guarded so injection happens once. getContext and onGetLayoutInflater hand out wrapped contexts,
 * and view model creation goes through Hilt's fragment factory, backed by the superclass default.
 */
package com.telrovan.sosyal.fragment.linkdetailfragment;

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

public abstract class Hilt_LinkDetailFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Only reached inside the locked block of componentManager(), so at most one manager is built
   * per fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The fast path reads the volatile field without locking. The second check inside the lock
    // keeps a thread that lost the race from replacing the manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Calling super.getContext() avoids recursing through the getContext() override.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A null wrapper means a first attach and passes. Otherwise, the activity found behind the
    // cached wrapper must be the one now attaching, because the wrapper is never rebuilt.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflaterCopy = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the superclass inflater anew instead of reusing contextWrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflaterCopy, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      LinkDetailFragment_GeneratedInjector injector = ((LinkDetailFragment_GeneratedInjector) generatedComponent());
      injector.injectLinkDetailFragment(UnsafeCasts.<LinkDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
