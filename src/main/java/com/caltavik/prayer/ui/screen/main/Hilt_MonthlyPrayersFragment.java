/*
 * Injects dependencies into MonthlyPrayersFragment when it attaches, and returns a Hilt context
 * wrapper in place of the plain fragment context. Both attach overloads first build the wrapper in
 * ensureComponentContext and then call injectFragment. injectFragment gets the component from the
 * lazily built FragmentComponentManager and writes six fields of the subclass. componentContext
 * and injectionDone make each of these steps run once per instance, so getContext and any later
 * attach reuse the first result.
 */
package com.caltavik.prayer.ui.screen.main;

import app.di.AppComponent;
import app.di.AppComponent2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.sync.BaseScreenFragment;

import analytics.Tracker;

import prayers.MonthlyPrayersInjector;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.internal.DoubleCheck;

/**
 * Injection is started from both onAttach(Activity) and onAttach(Context), and the component context is built once and then reused
 * by every later caller.
 */
public abstract class Hilt_MonthlyPrayersFragment extends BaseScreenFragment implements GeneratedComponentManager {
    /**
     * Volatile so that a thread which skips the lock in generatedComponent still sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, not an injection
     * state; when true, getContext keeps returning the wrapper even after the base context is
     * null.
     */
    public boolean injected;
    public boolean injectionDone = false;
    public ContextWrapper componentContext;

    public Hilt_MonthlyPrayersFragment() {}

    @Override
	public final Context getContext() {
        // Before the first attach both conditions hold by default (null base context, false flag),
        // so the method returns null and builds no wrapper.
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
        // A repeated attach is allowed only when the existing wrapper leads back to this same
        // activity; attaching to a different activity fails here with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // onAttach(Activity) and onAttach(Context) both reach injection, and the injectionDone flag keeps the fields from being
        // assigned twice.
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
        // Built only once, so later calls keep the first wrapper even if the base context changes.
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
        // A new wrapper is made on every call and nothing is cached, so each inflater has its own
        // wrapper, separate from componentContext.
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
        // The flag is set before any lookup, so if a cast below throws, later calls do not try
        // again.
        if (!injectionDone) {
            injectionDone = true;
            // The component must implement both MonthlyPrayersInjector and AppComponent, and this
            // instance must be a MonthlyPrayersFragment, or these casts throw ClassCastException.
            MonthlyPrayersInjector fragmentComponent = ((MonthlyPrayersInjector) generatedComponent());
            MonthlyPrayersFragment monthlyPrayersFragment = ((MonthlyPrayersFragment) this);
            AppComponent appComponent = (AppComponent) fragmentComponent;
            AppComponent2 appComponent2 = appComponent.component;
            // Only the tracker is resolved now; each DoubleCheck.provider field caches one
            // instance on its first get, and each DoubleCheck.lazy field creates its value on
            // first use.
            monthlyPrayersFragment.appGeneralAnalytics = (Tracker) appComponent2.trackerProvider.get();
            monthlyPrayersFragment.appLocationManager = DoubleCheck.provider(appComponent2.locationTrackerProvider);
            monthlyPrayersFragment.viewModelFactory = DoubleCheck.provider(appComponent2.viewModelFactoryProvider);
            monthlyPrayersFragment.preferencesProvider = DoubleCheck.provider(appComponent2.preferencesProvider);
            monthlyPrayersFragment.adsHelper = DoubleCheck.lazy(appComponent2.screenAdsProviderProvider);
            monthlyPrayersFragment.appSettingsManager = DoubleCheck.lazy(appComponent2.appSettingsManagerProvider);
        }
    }
}
