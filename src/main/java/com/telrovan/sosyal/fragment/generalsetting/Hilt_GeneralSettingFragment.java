/*
 * Base class that GeneralSettingFragment extends to receive dependencies on attach. Both onAttach
 * overloads create the wrapped context once and call injectGeneralSettingFragment2, which gets the
 * component from a lazily built FragmentComponentManager and injects through
 * GeneralSettingFragment_GeneratedInjector only the first time. getContext and onGetLayoutInflater
 * return contexts wrapped with this fragment, and getDefaultViewModelProviderFactory sends view
 * model creation through Hilt's fragment factory.
 */
package com.telrovan.sosyal.fragment.generalsetting;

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

public abstract class Hilt_GeneralSettingFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapped host context, created once by ensureContextWrapper and returned by getContext
   * afterwards.
   */
  public ContextWrapper contextWrapper;

  /**
   * Volatile so a manager set inside the lock in componentManager() is seen fully built by other
   * threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads so injection happens once per instance.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test avoids locking after creation, the inner test stops a
    // second manager when two threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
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

  public final void ensureContextWrapper() {
    // Only the first call builds the wrapper; it is not replaced later even if super.getContext()
    // changes.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A new wrapper is built on each call rather than reusing contextWrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrapper first, then injection; if the Activity overload also runs during this attach, the
    // injected flag makes its injection call a no-op.
    ensureContextWrapper();
    injectGeneralSettingFragment2();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before ensureContextWrapper so the check compares against any earlier attach; null
    // means no earlier attach.
    ContextWrapper wrappedActivity = contextWrapper;
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectGeneralSettingFragment2();
  }

  // Runs the member injection only once per instance.
  public void injectGeneralSettingFragment2() {
    if (!injected) {
      // Set before the inject call so a nested call during injection does nothing.
      injected = true;
      ((GeneralSettingFragment_GeneratedInjector) generatedComponent()).injectGeneralSettingFragment(UnsafeCasts.<GeneralSettingFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the superclass factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
