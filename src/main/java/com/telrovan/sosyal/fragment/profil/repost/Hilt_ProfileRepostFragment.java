/*
 * Base that lets a fragment cast to ProfileRepostFragment take part in Hilt injection. Attaching
 * wraps the host context, creates a FragmentComponentManager on first use and injects the fragment
 * through ProfileRepostFragment_GeneratedInjector once per instance. getContext and
 * onGetLayoutInflater return contexts wrapped with this fragment, and ViewModel requests go
 * through a factory chosen by Hilt. The wrapper needs a host context first, which is why both
 * attach callbacks call super.onAttach before initContextWrapper.
 */
package com.telrovan.sosyal.fragment.profil.repost;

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

public abstract class Hilt_ProfileRepostFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper from the host context; onAttach(Activity) compares its
   * activity with a newly attached one.
   */
  public ContextWrapper contextWrapper;

  /**
   * Volatile so the unlocked null check in componentManager() never sees a partly built manager
   * from another thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Held only around the creation step in componentManager().
   */
  public final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting, so when both onAttach overloads call injectOnce, only the first one
   * injects.
   */
  public boolean injected = false;

  /**
   * Called only from componentManager(), while holding the lock, at most once per fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * @return The component managing injection of this instance.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Wraps super.getContext() to avoid recursing into the getContext override; after the first
   * successful call the same wrapper is kept.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * The cast target comes from componentManager(), which creates the component if this is the
   * first request.
   */
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((ProfileRepostFragment_GeneratedInjector) generatedComponent()).injectProfileRepostFragment(UnsafeCasts.<ProfileRepostFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While not attached, this returns null like a plain fragment instead of
    // wrapping a null context.
    if (super.getContext() == null) {
      return null;
    }
    // Handles a getContext call made before either onAttach has built the wrapper.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt gets this fragment plus the superclass factory and returns the factory used for this
    // fragment's ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(
        Hilt_ProfileRepostFragment.this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super.onAttach must come first because it supplies the context that initContextWrapper
    // wraps; injection follows, before later lifecycle callbacks.
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // An existing wrapper must point to this same activity, so attaching the fragment again to a
    // different activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see a context that wraps the parent inflater together
    // with this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated {@link FragmentComponentManager} for this fragment, creating it on first use.
   *
   * @return The generated {@link FragmentComponentManager} for this fragment.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the fast path avoids the lock once set, and the inner check keeps
    // two racing threads from creating two managers.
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
