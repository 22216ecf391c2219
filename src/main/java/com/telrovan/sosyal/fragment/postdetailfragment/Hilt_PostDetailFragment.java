/*
 * Adds Hilt field injection to the PostDetailFragment subclass. A lazily built
 * FragmentComponentManager holds the fragment's component; each onAttach overload first wraps the
 * host context, then injectIfNeeded casts the component to PostDetailFragment_GeneratedInjector
 * and injects the subclass once. Context lookups, layout inflation and default ViewModel creation
 * all go through that manager, so injected fields are filled only after attach.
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
public abstract class Hilt_PostDetailFragment extends BaseFragment implements
        GeneratedComponentManagerHolder {
  /**
   * Built once, by attach or by the first getContext while attached, and kept afterward; the
   * onAttach(Activity) check compares against it.
   */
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
    // The null check outside the lock avoids locking after creation; the one inside stops a second
    // thread that raced past the first check from replacing the manager.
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
    // Fails if a wrapper from an earlier attach leads to another activity, since
    // initContextWrapper never replaces an existing wrapper.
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
      // Raised before the injector call, so repeated attach callbacks skip injection.
      injected = true;
      ((PostDetailFragment_GeneratedInjector)generatedComponent())
          .injectPostDetailFragment(UnsafeCasts.<PostDetailFragment>unsafeCast(this));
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is handed the default factory from super for ViewModels it does not
    // build itself.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
