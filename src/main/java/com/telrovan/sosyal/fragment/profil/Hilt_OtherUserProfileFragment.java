/*
 * Base class for OtherUserProfileFragment, built on BaseFragment, that connects the fragment to
 * dependency injection when it attaches. Each onAttach overload first creates a cached context
 * wrapper, then injects exactly once through OtherUserProfileFragment_GeneratedInjector. That
 * injector comes from casting the component of a lazily built, lock-guarded
 * FragmentComponentManager. Context lookups, layout inflation and the default ViewModel factory
 * are all routed through Hilt wrappers so they reach this fragment's component.
 */
package com.telrovan.sosyal.fragment.profil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.telrovan.sosyal.fragment.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OtherUserProfileFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Set once from the base context by initComponentContext and returned by getContext after that.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile, which the unsynchronized null check in componentManager depends on.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the two onAttach overloads together inject only once.
   */
  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Rejects a second attach whose cached wrapper belongs to another activity; on the first
    // attach the wrapper is still null, so the check passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  /**
   * Returns the Hilt context wrapper, or null if neither it nor the base context exists yet.
   */
  @Override
  @Nullable
  public Context getContext() {
    // While not attached, this returns null like a plain fragment instead of
    // wrapping a null context.
    if (super.getContext() == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflated views get a context tied to this fragment's component instead of the bare one from
    // super.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * Returns the generated component of this fragment.
   */
  @NonNull
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext() because the overridden getContext calls back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Lazily creates the component manager with double-checked locking.
   */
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

  /**
   * Creates the component manager for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Marked before injecting, so a repeated onAttach does not inject again even if this run
      // fails midway.
      injected = true;
      ((OtherUserProfileFragment_GeneratedInjector) generatedComponent()).injectOtherUserProfileFragment(UnsafeCasts.<OtherUserProfileFragment>unsafeCast(this));
    }
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels found in Hilt's key set are built by injection; any others fall through to
    // super's factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
