/*
 * Supplies SendReplyFragment with Hilt field injection through a component manager created on
 * first demand. Attach wraps the host context in initContextWrapper and then injects through
 * SendReplyFragment_GeneratedInjector, a cast that relies on the fragment component implementing
 * that interface. The overridden getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all draw on the same manager.
 */
package com.telrovan.sosyal.fragment.postdetailfragment;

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

/**
 * A fragment that should be extended to have Hilt injection.
 */
public abstract class Hilt_SendReplyFragment extends BaseFragment implements
        GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards against a second injection; this class never clears it, so each instance is injected
   * once.
   */
  public boolean injected = false;

  /**
   * @return The component managing injections of the fragment
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * @return The component managing injections of the fragment
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Volatile plus the inner re-check means concurrent first calls end up sharing just one
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initContextWrapper so the check sees the wrapper from an earlier attach rather
    // than one just made.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      // Uses super.getContext because this class's getContext calls back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((SendReplyFragment_GeneratedInjector)generatedComponent())
          .injectSendReplyFragment(UnsafeCasts.<SendReplyFragment>unsafeCast(this));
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
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call wraps the inflater from super anew; LayoutInflater.from then takes the inflater
    // service from that wrapper, so inflated views carry this fragment's context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
