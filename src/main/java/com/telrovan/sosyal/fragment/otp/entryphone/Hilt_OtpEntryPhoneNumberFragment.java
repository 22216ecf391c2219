/*
 * Gives its subclass Hilt field injection: a component manager is built on first use, the host
 * context is wrapped around it, and injection runs once during attach. Both onAttach overloads
 * create the wrapper and then call injectIfNeeded, which casts the component to
 * OtpEntryPhoneNumberFragment_GeneratedInjector and injects the subclass. getContext, the layout
 * inflater and the default ViewModel factory reuse the same manager, so injected fields are filled
 * only after attach.
 */
package com.telrovan.sosyal.fragment.otp.entryphone;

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
public abstract class Hilt_OtpEntryPhoneNumberFragment extends BaseFragment implements
        GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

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
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check keeps two threads that both saw null from each creating a manager.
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
    ContextWrapper wrapper = componentContext;
    // Passes when no wrapper exists yet or the existing one leads to this same activity; attaching
    // again to a different activity fails the check.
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
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so later attach calls, including both overloads running for one
      // attach, do not inject again.
      injected = true;
      ((OtpEntryPhoneNumberFragment_GeneratedInjector)generatedComponent())
          .injectOtpEntryPhoneNumberFragment(UnsafeCasts.<OtpEntryPhoneNumberFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While not attached, this returns null like a plain fragment instead of
    // wrapping a null context.
    if (super.getContext() == null) {
      return null;
    }
    // Builds the wrapper on demand, so this returns it even when called before an attach callback
    // has made it.
    initContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A fresh wrapper around the inflater from super is made on every call, so inflated views see
    // a context tied to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
