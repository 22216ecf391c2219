/*
 * Connects a BaseFragment subclass to Hilt's fragment component, so it is injected on attach and
 * hands out a context, inflater and ViewModel factory that resolve through the component. Either
 * onAttach overload wraps the host context once through initComponentContext and then calls
 * inject. inject pulls the component from the lazily built, lock-guarded manager and injects
 * WelcomeFragment fields at most once. getContext and onGetLayoutInflater return the wrapped
 * context, so anything built from them resolves through the same component.
 */
package com.telrovan.sosyal.fragment.welcome;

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

public abstract class Hilt_WelcomeFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread which sees it non-null outside the lock also sees the fully built
     * manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Stays null until the first attach or getContext call, and is then reused for the life of the
     * instance.
     */
    public ContextWrapper componentContext;
    public final Object componentManagerLock = new Object();
    /**
     * Lets inject run its body only once, even when onAttach is called more than once.
     */
    public boolean injected = false;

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

    public FragmentComponentManager createComponentManager() {
        // componentManager calls this only while the cached manager is null.
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // Setting the flag first means a repeated call skips injection. The cast requires
            // every instance to be a WelcomeFragment.
            this.injected = true;
            ((WelcomeFragment_GeneratedInjector) generatedComponent()).injectWelcomeFragment((WelcomeFragment) UnsafeCasts.<WelcomeFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Requests for Hilt-registered ViewModels are served by Hilt; any other request goes to
        // the wrapped default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context gives every view inflated here access to the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    // The re-check inside the lock keeps two racing threads from each creating a
                    // manager.
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A kept wrapper must come from this same activity; attaching to a different one fails the
        // state check, while a first attach passes because the wrapper is null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Calling super first supplies the host context that initComponentContext is about to
        // wrap.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper; later calls keep it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
}
