/*
 * Connects the onboarding find-user fragment to Hilt's fragment component. On attach it wraps the
 * host context and injects the subclass's members through
 * OnBoardingFindUserFragment_GeneratedInjector. The component manager is created lazily with
 * double-checked locking and shared by generatedComponent() and injection. getContext and the
 * layout inflater hand out Hilt context wrappers, and the default ViewModel factory is replaced so
 * Hilt view models can be created. Dependencies are present only after onAttach has run.
 */
package com.telrovan.sosyal.fragment.onboardingfinduserfragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnBoardingFindUserFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built from the first attached context and never cleared, so onAttach(Activity) can compare a
   * later host against it.
   */
  public ContextWrapper contextWrapper;

  /**
   * The AndroidX onAttach(Context) also calls onAttach(Activity), so both overloads run for one
   * attach; this flag keeps injection to a single call.
   */
  public boolean injected = false;

  /**
   * Volatile so the unlocked first read in componentManager() never sees a half-built manager from
   * another thread.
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

  /**
   * Later calls keep the first wrapper even if super.getContext() now returns a different context.
   */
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
    // Each inflater request gets a fresh wrapper around the superclass inflater rather than
    // reusing contextWrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the superclass default factory as well as the fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super.onAttach runs first so super.getContext() is non-null when the wrapper is built, and
    // injection comes last.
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
    // Fails when a wrapper from an earlier attach belongs to another activity, for example a
    // fragment kept across an activity recreation.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  public void injectFragment() {
    if (!injected) {
      // The flag is set before the injector call, so a second onAttach overload skips it.
      injected = true;
      ((OnBoardingFindUserFragment_GeneratedInjector) generatedComponent()).injectOnBoardingFindUserFragment(UnsafeCasts.<OnBoardingFindUserFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // First check without the lock for speed, then a second check under the lock so two threads
    // create only one manager.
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
