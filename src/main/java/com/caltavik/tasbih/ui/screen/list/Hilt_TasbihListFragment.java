/*
 * Base for the tasbih list fragment that connects it to Hilt. On attach it wraps the host context
 * in a fragment context wrapper, builds a FragmentComponentManager lazily, and then injects the
 * fragment's analytics fields. getContext, the layout inflater and the default view-model factory
 * all go through that wrapper and component, so they rely on onAttach having run first. The
 * injected flag and componentLock are the shared state that guard against repeated attaches and
 * concurrent component lookups.
 */
package com.caltavik.tasbih.ui.screen.list;

import app.di.AppComponent;

import components.TasbihListComponent;

import analytics.Tracker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.sync.BaseScreenFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TasbihListFragment extends BaseScreenFragment implements GeneratedComponentManager {

    @Override
    public final Context getContext() {
        // Before the first attach there is no host context, and this returns null rather than
        // building a wrapper around a null base. When contextReady is true, the cached wrapper is
        // still returned after the fragment has been detached.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If the fragment is re-attached to a different activity, the existing wrapper would still
        // be bound to the old one. This check fails in that case instead of injecting into stale
        // state.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the component-aware wrapper gives views inflated by this
        // fragment that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory as the delegate to Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // The wrapper is created only once, so its base is whatever super.getContext() returned on
        // the first call. contextReady is set to true only when FragmentGetContextFix reports the
        // fix as disabled.
        if (this.contextWrapper == null) {
            Context base = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        // Injects the fragment's dependencies only once
        if (!this.injected) {
            // The flag is set before the lookups. Both onAttach overloads call this method, and
            // the flag keeps one attach from injecting twice.
            this.injected = true;
            TasbihListComponent tasbihListComponent = (TasbihListComponent) generatedComponent();
            TasbihListFragment tasbihListFragment = (TasbihListFragment) this;
            // The same component object is cast to both TasbihListComponent and AppComponent.
            // AppComponent's component field supplies the tracker provider, the context and the
            // user bridge used below.
            AppComponent appComponent = (AppComponent) tasbihListComponent;
            tasbihListFragment.appGeneralAnalytics = (Tracker) appComponent.component.trackerProvider.get();
            // The tasbih screens' analytics (the fragment component has no provider of its own).
            tasbihListFragment.analyticsManager = new analytics.TasbihAnalyticsManager(appComponent.component.config.context, appComponent.component.analyticsUserBridgeProvider.get(), "tasbih");
        }
    }

    public Hilt_TasbihListFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public ContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
}
