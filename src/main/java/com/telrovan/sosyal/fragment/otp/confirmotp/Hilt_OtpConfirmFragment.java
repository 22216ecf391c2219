/*
 * Connects the OTP confirm fragment to Hilt's fragment component on top of BaseFragment, so every
 * super call here reaches BaseFragment. Attaching wraps the host context and then injects the
 * subclass once through OtpConfirmFragment_GeneratedInjector. The component manager is created
 * lazily under a lock and shared by generatedComponent() and injection. getContext, the layout
 * inflater and the default ViewModel factory are replaced with Hilt versions.
 */
package com.telrovan.sosyal.fragment.otp.confirmotp;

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

public abstract class Hilt_OtpConfirmFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once from the first attached context and kept, so onAttach(Activity) can check a later
   * host against it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Both onAttach overloads run for one attach, so this flag limits injection to one call.
   */
  public boolean injected = false;

  /**
   * Volatile so the lock-free first read in componentManager() sees a fully built manager.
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

  public final void initContextWrapper() {
    if (contextWrapper == null) {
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A fresh wrapper is made around BaseFragment's inflater on each request instead of reusing
    // contextWrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // BaseFragment's onAttach runs first so its context exists when the wrapper is built.
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if an earlier attach built the wrapper for a different activity, as with a fragment
    // kept across activity recreation.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  public void injectFragment() {
    if (!injected) {
      // Set before the injector call so the second overload skips injection.
      injected = true;
      ((OtpConfirmFragment_GeneratedInjector) generatedComponent()).injectOtpConfirmFragment(UnsafeCasts.<OtpConfirmFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: only the first caller that finds no manager under the lock creates
    // one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
