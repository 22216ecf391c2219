/*
 * Gives MediaDetailFragment Hilt injection on top of BaseFragment. When the fragment attaches, it
 * wraps the host context and lazily builds a FragmentComponentManager. It then calls the
 * component's injectMediaDetailFragment once per instance. getContext returns that same wrapper.
 * Layout inflation and the default ViewModel factory are also routed through Hilt, so views and
 * ViewModels can reach the fragment's component.
 */
package com.telrovan.sosyal.fragment.mediadetailfragment;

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

public abstract class Hilt_MediaDetailFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock on the fast path, which is why it is volatile; it is assigned only
   * inside componentManager and only while still null.
   */
  public volatile FragmentComponentManager cachedComponentManager;
  /**
   * Monitor used only by componentManager to serialize the first creation of the manager.
   */
  public final Object componentLock = new Object();

  /**
   * Set to true before the inject call, so a later onAttach on the same instance skips injection.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Called at most once per fragment, from componentManager under componentLock; a subclass may
   * override it to supply a different manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Built on first use from the base fragment's context and then kept; onAttach(Activity) compares
   * its activity with the new host.
   */
  public ContextWrapper contextWrapper;

  /**
   * An existing wrapper is reused, so a reattach keeps the first wrapped context; getContext calls
   * this only after a null check, and both onAttach overloads call it after super.onAttach.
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

  // Inflates views with a context that can reach the fragment's Hilt component.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstance) {
    // Wraps the inflater from the base class in a new wrapper on each call rather than reusing
    // contextWrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstance), this));
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Runs before the wrapper and injection, so the base class attaches first and
    // super.getContext() is available to initContextWrapper.
    super.onAttach(context);
    initContextWrapper();
    // Injection finishes before onAttach returns, so a subclass's code after its super.onAttach
    // call sees injected fields.
    injectIfNeeded();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on the first attach, when wrapper is null. If a wrapper already exists but belongs to
    // another activity, the check fails and the fragment is not attached.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  public void injectIfNeeded() {
    // Inject only once, even if the fragment is attached again
    if (!injected) {
      injected = true;
      ((MediaDetailFragment_GeneratedInjector) generatedComponent()).injectMediaDetailFragment(UnsafeCasts.<MediaDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so ViewModels registered in Hilt's map are built by Hilt, and other
    // ViewModels fall back to the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
