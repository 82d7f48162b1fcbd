package com.caltavik.settings.ui.screen.verification;

import app.di.AppComponent;
import di.AppSingletonComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import lifecycle.ViewModelFactory;

import checks.Preconditions;

import app.component.FragmentContextWrapper;

import injector.VerifyAccountFragment_GeneratedInjector;

import util.ContextUtils;

import generated.GeneratedComponentManager;

import app.sync.BaseScreenFragment;

import app.component.FragmentComponentManager;

import providers.LazyFactory;

import tracking.Tracker;

/**
 * Injects VerifyAccountFragment's fields on first attach and gives it a context wrapper tied to
 * this fragment.
 */
public abstract class Hilt_VerifyAccountFragment extends BaseScreenFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        // The volatile field lets the unlocked read see a fully built manager, and the lock
        // ensures only one is ever created.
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
        // While detached this returns null, unless the fix is disabled; then the wrapper from an
        // earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is built once from the first context, so attaching to another Activity is
        // rejected rather than left stale.
        boolean sameActivity = true;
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
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return viewmodel.ViewModelStoreHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before injecting so both onAttach overloads inject only once; a failed injection
            // is not retried.
            injected = true;
            // These casts throw unless the component implements both types and this is a
            // VerifyAccountFragment.
            VerifyAccountFragment_GeneratedInjector injector = (VerifyAccountFragment_GeneratedInjector) generatedComponent();
            VerifyAccountFragment fragment = (VerifyAccountFragment) this;
            AppComponent appComponent = (AppComponent) injector;
            AppSingletonComponent singletonComponent = appComponent.component;
            fragment.tracker = (Tracker) singletonComponent.trackerProvider.get();
            // Unlike the tracker, these are resolved on first use.
            fragment.preferenceStore = LazyFactory.lazy(appComponent.preferenceStoreProvider);
            fragment.appSessionManager = LazyFactory.lazy(singletonComponent.appSessionManagerProvider);
        }
    }
}
