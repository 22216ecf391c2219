/*
 * Hooks Hilt field injection into the lifecycle of AccountAndPrivacyFragment, which extends
 * BaseFragment through this class. Either onAttach overload wraps the host context and then
 * injects through a component obtained from a lazily created FragmentComponentManager and cast to
 * AccountAndPrivacyFragment_GeneratedInjector. The injected flag and the cached wrapper are shared
 * by both overloads, so repeated attach calls skip injection and reuse the wrapper. getContext,
 * onGetLayoutInflater and the default ViewModel factory are routed through Hilt so callers see the
 * wrapped context and Hilt-built ViewModels.
 */
package com.telrovan.sosyal.fragment.accountandprivacy;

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

public abstract class Hilt_AccountAndPrivacyFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so threads that skip the synchronized block in componentManager still see a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment, which both onAttach overloads call; without it a second call would
     * inject the fields twice.
     */
    public boolean injected = false;
    /**
     * Created once and kept thereafter; onAttach(Activity) relies on this to detect attachment to
     * a different activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * Only componentManager calls this, under componentLock, so at most one manager is built per
     * fragment.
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
        // First check skips locking once the manager exists; the repeat check under the lock keeps
        // two racing threads from each building one.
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
        // Hilt's factory wraps the one from the super chain, so ViewModels not bound in Hilt can
        // still be created by the super factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void attachContextWrapper() {
        // Once a wrapper exists this returns early, even if super.getContext() would now return
        // another context.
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
        // Calling super first makes super.getContext() non-null before the wrapper is built.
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
        // Passes if no wrapper has been built yet, or if the wrapper's activity is the one being
        // attached; a fragment instance carried over to a new activity fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.attachContextWrapper();
        this.injectFragment();
    }

    public void injectFragment() {
        if (!this.injected) {
            // Setting the flag before the inject call means a nested injectFragment call during
            // injection returns without injecting again.
            this.injected = true;
            ((AccountAndPrivacyFragment_GeneratedInjector)this.generatedComponent()).injectAccountAndPrivacyFragment(UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Builds a new wrapper around the super inflater's context each time instead of using
        // contextWrapper, so inflation follows whatever context the super inflater carries.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
