/*
 * Injects dependencies into a verification fragment and gives it a context tied to its dependency
 * component. The component manager is built lazily under a lock. The wrapped context is created on
 * the first attach or on a getContext call once a host context exists. Field injection then runs
 * once per instance from either onAttach overload. Injection casts this object to
 * VerifyAccountFragment, so the concrete instance must be one or the cast throws.
 */
package com.caltavik.settings.ui.screen.verification;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.di.AppComponent;
import app.di.AppComponent2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import injector.VerifyAccountFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import app.sync.BaseScreenFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.internal.DoubleCheck;

import analytics.Tracker;

public abstract class Hilt_VerifyAccountFragment extends BaseScreenFragment implements GeneratedComponentManager {
    /**
     * Volatile so that a thread seeing it non-null outside the lock in generatedComponent also
     * sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so the other onAttach path, or any later call, skips injection.
     */
    public boolean injected = false;
    public boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null and the flag is still false, so this returns
        // null rather than wrapping a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // On the first attach componentContext is null and the check passes; since the wrapper is
        // never reset, a later attach to a different activity fails checkState.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper bound to this fragment, so views inflated for it get
        // the fragment-scoped context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first caller builds the wrapper and records the fix flag; later calls keep
        // both.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The same component object is cast both to the injector interface and to
            // AppComponent, whose component field supplies the providers.
            VerifyAccountFragment_GeneratedInjector injector = (VerifyAccountFragment_GeneratedInjector) generatedComponent();
            VerifyAccountFragment fragment = (VerifyAccountFragment) this;
            AppComponent appComponent = (AppComponent) injector;
            AppComponent2 singletonComponent = appComponent.component;
            // The tracker is fetched at once, while the other two are wrapped by DoubleCheck.lazy,
            // so each is created on its first get() and reused afterward.
            fragment.appGeneralAnalytics = (Tracker) singletonComponent.trackerProvider.get();
            fragment.preferenceStore = DoubleCheck.lazy(singletonComponent.preferenceStoreProvider);
            fragment.appSessionManager = DoubleCheck.lazy(singletonComponent.appSessionManagerProvider);
        }
    }
}
