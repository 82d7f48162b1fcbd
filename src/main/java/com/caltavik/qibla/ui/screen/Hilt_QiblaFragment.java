/*
 * Injects dependencies into QiblaFragment when it attaches, and returns a Hilt context wrapper
 * instead of the raw fragment context. Each attach path builds the wrapper in
 * ensureComponentContext and then runs injectFragment. injectFragment casts the component from the
 * lazily created FragmentComponentManager and fills four fields of the subclass. Because
 * componentContext and injectionDone are kept per instance, getContext and repeated attaches reuse
 * what the first attach produced.
 */
package com.caltavik.qibla.ui.screen;

import app.di.AppComponent;
import app.di.AppComponent2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import app.sync.BaseScreenFragment;

import analytics.Tracker;

import app.location5.LocationTracker;

import qibla.QiblaInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.internal.DoubleCheck;

/**
 * Both onAttach(Activity) and onAttach(Context) lead to injection, and the component context is created once and then shared by
 * every later caller.
 */
public abstract class Hilt_QiblaFragment extends BaseScreenFragment implements GeneratedComponentManager {
    /**
     * Volatile so that a reader which passes the unlocked null check in generatedComponent sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stores whether the FragmentGetContextFix flag is disabled for this context; when true,
     * getContext still returns the wrapper after the base context has become null.
     */
    public boolean injected;
    public boolean injectionDone = false;
    public ContextWrapper componentContext;

    public Hilt_QiblaFragment() {}

    @Override
	public final Context getContext() {
        // Before any attach the base context is null and the flag is still false, so null is
        // returned and no wrapper is built.
        if ((super.getContext() == null) && !injected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Reattaching is allowed only when the current wrapper resolves to this same activity;
        // attaching to any other activity fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Injection runs from both onAttach(Activity) and onAttach(Context), and injectionDone keeps it to one pass.
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    /**
     * Ensures that we have a component context.
     */
    public final void ensureComponentContext() {
        // The wrapper is created once; later calls return early and keep the first wrapper.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns a cloned {@link LayoutInflater} bound to a {@link ComponentContextWrapper}.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A wrapper is built on every call and never stored, so it is separate from
        // componentContext.
        return inflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Lazily creates the component manager using double-checked locking.
     */
    @Override
    public final Object generatedComponent() {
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
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

    /**
     * Called when inject in fragment
     */
    public final void injectFragment() {
        // Setting the flag first means that if a cast below throws, injection is not tried again
        // on a later call.
        if (!injectionDone) {
            injectionDone = true;
            // These casts require the component to implement both QiblaInjector and AppComponent
            // and this instance to be a QiblaFragment; otherwise ClassCastException is thrown.
            QiblaInjector fragmentComponent = ((QiblaInjector) generatedComponent());
            QiblaFragment qiblaFragment = ((QiblaFragment) this);
            AppComponent appComponent = (AppComponent) fragmentComponent;
            AppComponent2 appComponent2 = appComponent.component;
            // The tracker and location tracker are resolved now through get(); locationProvider
            // caches one instance after its first get, and adsHelper is created on first use.
            qiblaFragment.appGeneralAnalytics = (Tracker) appComponent2.trackerProvider.get();
            qiblaFragment.locationManager = (LocationTracker) appComponent2.locationTrackerProvider.get();
            qiblaFragment.locationProvider = DoubleCheck.provider(appComponent2.preferencesProvider);
            qiblaFragment.adsHelper = DoubleCheck.lazy(appComponent2.screenAdsProviderProvider);
        }
    }
}
