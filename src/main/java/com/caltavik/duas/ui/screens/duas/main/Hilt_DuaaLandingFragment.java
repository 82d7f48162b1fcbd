/*
 * Base for the landing fragment that performs Hilt field injection and wraps the fragment's
 * context. Either onAttach overload builds the context wrapper once and then injects once.
 * getContext and the layout inflater hand out wrapped contexts, so later lookups resolve against
 * this fragment's component, which is created lazily under a lock.
 */
package com.caltavik.duas.ui.screens.duas.main;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di.AppComponent2;
import di.FragmentComponentImpl;

import landing.DuaaLandingFragmentInjector;

import dagger.internal.DoubleCheck;

import analytics.Tracker;

import app.sync.BaseScreenFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DuaaLandingFragment extends BaseScreenFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    /**
     * Set from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
     * even after the host context becomes null.
     */
    public boolean hasHostContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards injectIfNeeded so the injection body runs at most once per instance.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    /**
     * The flag is set before any work, so a second attach, or a throw midway, does not repeat
     * injection. The tracker is fetched eagerly. The user bridge and the dependency bridge are
     * DoubleCheck lazies that resolve on first get and then cache the result.
     */
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            DuaaLandingFragmentInjector injector = (DuaaLandingFragmentInjector) generatedComponent();
            DuaaLandingFragment fragment = (DuaaLandingFragment) this;
            // The casts assume the generated component is a FragmentComponentImpl; any other
            // component type fails with ClassCastException.
            AppComponent2 appComponent = ((FragmentComponentImpl) injector).appComponent;
            fragment.appGeneralAnalytics = (Tracker) appComponent.trackerProvider.get();
            fragment.analyticsUserBridge = DoubleCheck.lazy(appComponent.analyticsUserBridgeProvider);
            // The Hisn navigator (binding 7) and the settings navigator (view-model factory 36), each resolved on first use.
            app.di.RetainedComponent retained = ((FragmentComponentImpl) injector).activityRetainedComponent;
            // The bridge itself is created only on first get, and it then wraps the context holder
            // and factory36 as further lazies.
            fragment.duasDependencyBridge = DoubleCheck.lazy((javax.inject.Provider<duasbridge.DuasDependencyBridgeImpl>) () -> new duasbridge.DuasDependencyBridgeImpl(
                    DoubleCheck.lazy(appComponent.contextHolderProvider),
                    DoubleCheck.lazy(new app.di.ViewModelModule(appComponent, retained).factory36)));
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the get-context fix is disabled.
        if (super.getContext() == null && !this.hasHostContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with IllegalStateException when the fragment is reattached to a different activity
        // than the one its wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a fragment-bound wrapper so inflated views can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Reads super.getContext because this class's own getContext calls initContextWrapper,
            // which would recurse.
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
