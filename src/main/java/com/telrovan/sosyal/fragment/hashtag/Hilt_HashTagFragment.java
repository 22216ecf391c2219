/*
 * Base class that HashTagFragment extends to receive dependencies on attach. Each onAttach builds
 * the wrapped context once, then calls injectHashTagFragment2, which obtains the component from a
 * lazily created FragmentComponentManager and injects through HashTagFragment_GeneratedInjector
 * only on the first call. getContext and onGetLayoutInflater return contexts wrapped with this
 * fragment, and getDefaultViewModelProviderFactory passes view model creation through Hilt's
 * fragment factory.
 */
package com.telrovan.sosyal.fragment.hashtag;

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

public abstract class Hilt_HashTagFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapped host context, built once and then returned by getContext while attached.
   */
  public ContextWrapper contextWrapper;

  /**
   * Volatile so the manager assigned under the lock in componentManager() is visible, fully built,
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads so the fragment is injected once per instance.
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
    // The outer test skips the lock once the manager exists; the inner test stops racing threads
    // from each creating one.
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
    // A detached fragment yields null, even when a wrapper already exists.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    // Builds the wrapper only on the first call; later calls keep it even if super.getContext()
    // changes.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call wraps the inflater's context afresh instead of reusing contextWrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrapper before injection; if the Activity overload also runs during this attach, the
    // injected flag turns its injection into a no-op.
    ensureContextWrapper();
    injectHashTagFragment2();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Taken before ensureContextWrapper so the check sees any earlier attach's wrapper; null means
    // this is the first attach.
    ContextWrapper wrappedActivity = contextWrapper;
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectHashTagFragment2();
  }

  // Runs the member injection only once per instance.
  public void injectHashTagFragment2() {
    if (!injected) {
      // Set before injecting, so a nested call made during injection returns at once.
      injected = true;
      ((HashTagFragment_GeneratedInjector) generatedComponent()).injectHashTagFragment(UnsafeCasts.<HashTagFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to Hilt's fragment factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
