/*
 * Ties Hilt field injection into the lifecycle of an onboarding fragment built on BaseFragment.
 * Each onAttach overload first wraps the host context, then asks a lazily created
 * FragmentComponentManager for its component and casts it to
 * OnBoardingStartFragment_GeneratedInjector to fill the fragment's fields. The injected flag and
 * the cached wrapper are shared state across both overloads, so a second attach call neither
 * injects again nor builds a new wrapper. getContext, onGetLayoutInflater and the default
 * ViewModel factory all route through Hilt so callers see the wrapped context and Hilt-built
 * ViewModels.
 */
package com.telrovan.sosyal.fragment;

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

public abstract class Hilt_OnBoardingStartFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked lock in componentManager publishes a fully built manager to
     * threads that skip the synchronized block.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFragment, so this flag is what keeps the second call from
     * injecting a second time.
     */
    public boolean injected = false;
    /**
     * Built once and then kept for the fragment's lifetime, which is why onAttach(Activity) checks
     * that an existing wrapper still belongs to the activity being attached.
     */
    public ContextWrapper contextWrapper;

    /**
     * Called only from componentManager while holding componentLock, so it runs at most once per
     * fragment instance.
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
        // The unlocked null check avoids taking the lock on every call; the second check inside
        // the lock stops two racing threads from each creating a manager.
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
        // Hilt's fragment factory is layered over the factory from BaseFragment's chain, so
        // ViewModels that Hilt does not know about can still come from the super factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void attachContextWrapper() {
        // The first non-null wrapper wins; later calls return early even if super.getContext()
        // would now give a different context.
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
        // super.onAttach runs first so super.getContext() is non-null when the wrapper is built on
        // the next line.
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
        // Passes when no wrapper exists yet or the wrapper's activity is this one; a fragment
        // instance re-attached to a different activity after keeping its old wrapper fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.attachContextWrapper();
        this.injectFragment();
    }

    public void injectFragment() {
        if (!this.injected) {
            // The flag is set before the inject call, so a nested injectFragment call made while
            // injection runs returns without injecting again.
            this.injected = true;
            ((OnBoardingStartFragment_GeneratedInjector)this.generatedComponent()).injectOnBoardingStartFragment(UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A fresh wrapper is built around the inflater's own context on each call rather than
        // reusing contextWrapper, so inflation follows the super inflater's context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
