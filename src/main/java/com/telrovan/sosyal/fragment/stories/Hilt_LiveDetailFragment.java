/*
 * Base for LiveDetailFragment that connects it to Hilt's fragment component. When the fragment
 * attaches, it wraps the host context in a component-aware ContextWrapper and then injects the
 * fragment through LiveDetailFragment_GeneratedInjector at most once per instance. The
 * FragmentComponentManager is created lazily under a lock and supplies generatedComponent, which
 * injection, getContext, the layout inflater and the default ViewModel factory all rely on. Both
 * onAttach overloads build the wrapper before injecting, so the context is component-aware by the
 * time injected members are set.
 */
package com.telrovan.sosyal.fragment.stories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveDetailFragment extends Fragment implements GeneratedComponentManagerHolder {
  public boolean injected = false;
  public Hilt_LiveDetailFragment() {
    super();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The first attach passes because no wrapper exists yet. A later attach fails only if the
    // existing wrapper belongs to a different activity, because ensureContextWrapper never
    // replaces a wrapper once it is built.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If both overloads run during one attach, the injected flag makes the second injectOnce call
    // do nothing.
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context with this fragment's component, so views inflated for this
    // fragment can reach fragment-scoped bindings.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    // The first call here creates the component manager through componentManager.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While not attached, this returns null like a plain fragment instead of
    // wrapping a null context.
    if (super.getContext() == null) {
      return null;
    } else {
      // Always hand out the component context once attached.
      ensureContextWrapper();
      return componentContext;
    }
  }

  /**
   * Requires an attached fragment, because it wraps super.getContext(). The wrapper is built once
   * and kept, so later calls return the wrapper for the first host.
   */
  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Called only from componentManager while holding the lock. Overriding it changes which manager
   * backs generatedComponent.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
    // and the second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  public volatile FragmentComponentManager componentManager;

  public void injectOnce() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant call during injection does
      // nothing, and a failed injection is not retried. The cast of this to LiveDetailFragment
      // only holds for that subclass.
      injected = true;
      ((LiveDetailFragment_GeneratedInjector) generatedComponent()).injectLiveDetailFragment(UnsafeCasts.<LiveDetailFragment>unsafeCast(this));
    }
  }

  /**
   * Dedicated monitor for creating componentManager, separate from the fragment instance itself.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Stays null until the first attach, or the first getContext after attach. Nothing in this class
   * clears it.
   */
  public ContextWrapper componentContext;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes default ViewModel creation through the component, handing over the superclass factory
    // as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
