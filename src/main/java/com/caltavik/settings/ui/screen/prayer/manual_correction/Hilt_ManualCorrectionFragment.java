/*
 * Provides Hilt injection and a component-aware context for the manual correction fragment. Each
 * onAttach overload wraps the host context once and then runs a single injection pass that sets
 * three subclass fields. generatedComponent creates the FragmentComponentManager on first use
 * under a lock, and the wrapped context is reused by getContext and the layout inflater. All three
 * dependencies are fetched at attach time rather than wrapped lazily, with the prayer dependencies
 * coming from the component's module instead of its inner component. The class casts itself to
 * ManualCorrectionFragment, so that subclass is the one expected at runtime.
 */
package com.caltavik.settings.ui.screen.prayer.manual_correction;

import app.prayer.notifications.DaltaraAlarmScheduler;

import analytics.Tracker;

import app.di.AppComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import manualcorrection.ManualCorrectionEntryPoint;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import app.sync.BaseScreenFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import prayer.settings.PrayerDependencies;

public abstract class Hilt_ManualCorrectionFragment extends BaseScreenFragment implements GeneratedComponentManager {

    /**
     * Null until first needed, then the one wrapper this fragment hands out as its context.
     */
    public ContextWrapper componentContext;
    /**
     * Stored from the Hilt flag when the wrapper is made; it governs what getContext returns after
     * detach.
     */
    public boolean hasSuperContext;

    /**
     * Component manager, created lazily on first use.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards injection so the two attach overloads do not assign the fields twice.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Example: after detach the base context is null; a false flag yields null, and a true
        // flag yields the earlier wrapper.
        if (super.getContext() == null && !hasSuperContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper oldContext = componentContext;
        // Fails with IllegalStateException when an existing wrapper's activity is not the activity
        // passed here.
        Preconditions.checkState(
                oldContext == null || FragmentComponentManager.findActivity(oldContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // The wrapper comes first because injection immediately requests the component.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the fragment's wrapped context through this clone.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: no lock once built, and only one manager even on a concurrent
        // first call.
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

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated only when the wrapper is first created, against the base context at that
            // moment.
            hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Marked before the assignments, so a provider that throws part-way is not retried on
            // a later attach.
            injected = true;
            // ClassCastException results if the component is not an AppComponent or this instance
            // is not a ManualCorrectionFragment.
            ManualCorrectionEntryPoint appComponent = (ManualCorrectionEntryPoint) generatedComponent();
            ManualCorrectionFragment manualCorrectionFragment = (ManualCorrectionFragment) this;
            AppComponent appComponent2 = (AppComponent) appComponent;
            manualCorrectionFragment.appGeneralAnalytics = (Tracker) appComponent2.component.trackerProvider.get();
            // Resolved immediately, unlike the DoubleCheck.lazy wrappers used elsewhere, so the
            // scheduler is created during attach.
            manualCorrectionFragment.prayersAlarmManager =
                    (DaltaraAlarmScheduler) appComponent2.component.alarmSchedulerProvider.get();
            // Comes from the module field of AppComponent, not from the inner component that
            // supplies the other two fields.
            manualCorrectionFragment.prayerAccessBridge =
                    (PrayerDependencies) appComponent2.module.prayerDependenciesProvider.get();
        }
    }
}
