/*
 * Bottom-sheet base for StoryCreationFragment that attaches Hilt's fragment component to it. On
 * attach, it builds a component-aware ContextWrapper around the host context once, then injects
 * the fragment through StoryCreationFragment_GeneratedInjector, guarded by a private flag. A
 * FragmentComponentManager, created lazily under a private lock, backs generatedComponent. That
 * component is also used by getContext, the dialog's layout inflater and the default ViewModel
 * factory, so code inside the sheet resolves bindings from it. Each onAttach overload builds the
 * wrapper before injection.
 */
package com.telrovan.sosyal.fragment.stories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoryCreationFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private boolean injected = false;
  public Hilt_StoryCreationFragment() {
    super();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on first attach, when no wrapper exists. On a later attach, it fails if the kept
    // wrapper resolves to a different activity than the one now attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The flag stops a second injection when both attach overloads run for the same attach.
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The bottom sheet inflates its content with this wrapped inflater, so those views see the
    // fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    // Triggers lazy creation of the manager on first use.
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
   * Only valid once attached, since it wraps super.getContext(). The first wrapper built is kept
   * for the life of the instance.
   */
  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Only componentManager calls this, inside the lock. It is the single place where the manager's
   * construction is chosen.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile read skips the lock once the manager exists, and the
    // inner check prevents creating two managers under a race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  private volatile FragmentComponentManager componentManager;

  public void injectOnce() {
    if (!injected) {
      // The flag is set first, so re-entry during injection returns at once, and injection is
      // never attempted twice even if it throws. The cast to StoryCreationFragment holds only for
      // that subclass.
      injected = true;
      ((StoryCreationFragment_GeneratedInjector) generatedComponent()).injectStoryCreationFragment(UnsafeCasts.<StoryCreationFragment>unsafeCast(this));
    }
  }

  /**
   * Private monitor used only for creating the manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Null before attach, then fixed for this instance.
   */
  private ContextWrapper componentContext;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-registered ViewModels are built through the component,
    // with the superclass factory as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
