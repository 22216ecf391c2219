/*
 * Base class for the bottom sheet PostAndRepostUserFragment that wires dependency injection into
 * its attach lifecycle. On attach it wraps the host context once, then injects the fragment a
 * single time. It does so by casting the component from the lazily built FragmentComponentManager
 * to PostAndRepostUserFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out Hilt
 * context wrappers, and the default ViewModel factory is routed through Hilt's fragment factory.
 * The fields componentContext, componentManager and injected are shared by these paths, and both
 * onAttach overloads build the wrapper before injecting.
 */
package com.telrovan.sosyal.fragment.postlikeandrepostuser;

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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PostAndRepostUserFragment extends BottomSheetDialogFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Cached wrapper around the base context; created once by initComponentContext and then reused
   * by getContext for the rest of this instance's life.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked first null check in componentManager sees a fully published manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to at most one run, since both onAttach overloads call injectIfNeeded.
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
    // A first attach passes because no wrapper is cached yet. A later attach passes only if the
    // cached wrapper still leads back to this same activity, because reusing a wrapper around an
    // old activity would inject against the wrong host.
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
    // Wraps the inflater's context so views inflated by this fragment resolve through this
    // fragment's component rather than the activity's.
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
      // Calls super.getContext() rather than getContext(), because the override calls this method
      // and would otherwise recurse.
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
      // The flag is set before the inject call, so a later onAttach skips injection even if this
      // call throws partway.
      injected = true;
      ((PostAndRepostUserFragment_GeneratedInjector) generatedComponent()).injectPostAndRepostUserFragment(UnsafeCasts.<PostAndRepostUserFragment>unsafeCast(this));
    }
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps super's factory so ViewModels registered in Hilt's map come from injection, while the
    // wrapped default handles all others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
