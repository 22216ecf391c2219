/*
 * Adds Hilt field injection to the lifecycle of CommunicationPreferencesFragment, which inherits
 * BaseFragment through this class. On attach it wraps the host context, then lazily creates a
 * FragmentComponentManager, casts its component to
 * CommunicationPreferencesFragment_GeneratedInjector and injects the fragment's fields. Both
 * onAttach overloads share the injected flag and the cached wrapper, so a second attach call
 * neither re-injects nor rebuilds the wrapper. getContext, onGetLayoutInflater and the default
 * ViewModel factory are routed through Hilt so callers get the wrapped context and Hilt-provided
 * ViewModels.
 */
package com.telrovan.sosyal.fragment.agreements;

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

public abstract class Hilt_CommunicationPreferencesFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked lock in componentManager publishes a completely built manager
     * to threads that never enter the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads end in injectFragment; this flag makes every call after the first a
     * no-op.
     */
    public boolean injected = false;
    /**
     * Kept for the fragment's whole life once built, which lets onAttach(Activity) compare its
     * activity with the one now attaching.
     */
    public ContextWrapper contextWrapper;

    /**
     * Reached only through componentManager while componentLock is held, so one manager is made
     * per fragment instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking on the common path; the inner check under the lock stops
        // a second manager from being created by a racing thread.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory sits in front of the super chain's factory, which still serves
        // ViewModels that Hilt has no binding for.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void attachContextWrapper() {
        // Keeps the first wrapper built; later calls return early even if super.getContext() now
        // gives a different context.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // While not attached, this returns null like a plain fragment instead of
        // wrapping a null context.
        if (super.getContext() == null) {
            return null;
        } else {
            this.attachContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach runs first so the wrapper built next wraps a non-null host context.
        super.onAttach(context);
        this.attachContextWrapper();
        this.injectFragment();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Succeeds when no wrapper exists yet or when it wraps this same activity; re-attaching
        // the same fragment instance to another activity throws here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.attachContextWrapper();
        this.injectFragment();
    }

    public void injectFragment() {
        if (!this.injected) {
            // The flag is set ahead of the inject call, so a nested injectFragment call made
            // during injection returns without injecting again.
            this.injected = true;
            ((CommunicationPreferencesFragment_GeneratedInjector)this.generatedComponent()).injectCommunicationPreferencesFragment(UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps the super inflater's context anew rather than using contextWrapper, so
        // inflation follows the inflater the super class returns.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
