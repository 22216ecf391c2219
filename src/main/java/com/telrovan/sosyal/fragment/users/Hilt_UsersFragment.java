/*
 * Connects a bottom-sheet dialog fragment to Hilt's fragment component, so its fields get injected
 * when it attaches and its context, layout inflater and default ViewModel factory all resolve
 * through Hilt. On attach, initComponentContext wraps the host context once, then inject fetches
 * the component from the lazily built manager and injects this instance at most once. getContext
 * and onGetLayoutInflater hand out the wrapped context, so lookups made from it reach the
 * fragment's component. The manager is created under a lock; the wrapper and injected flag are set
 * during attach.
 */
package com.telrovan.sosyal.fragment.users;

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

public abstract class Hilt_UsersFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context. It stays null until the first attach or getContext call,
     * and is then kept so that every later call reuses it.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so that a second onAttach does not inject the fields again.
     */
    private boolean injected = false;

    @Override
    public Context getContext() {
        // While not attached, this returns null like a plain fragment instead of
        // wrapping a null context.
        if (super.getContext() == null) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory serves ViewModels registered with Hilt and passes every other request
        // to the default factory it wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the wrapped context, so they can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is non-null by the time
        // initComponentContext wraps it.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper kept from an earlier attach must belong to the same activity; a different
        // activity fails the state check. The first attach passes because the wrapper is still
        // null.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    public final void initComponentContext() {
        // Builds the wrapper only once, so repeated attaches and getContext calls all share the
        // first one.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs. The cast to UsersFragment requires that
            // every instance be a UsersFragment.
            this.injected = true;
            ((UsersFragment_GeneratedInjector) generatedComponent()).injectUsersFragment((UsersFragment) UnsafeCasts.<UsersFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // The second null check inside the lock stops two threads that both passed the
                    // first check from each building a manager.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
