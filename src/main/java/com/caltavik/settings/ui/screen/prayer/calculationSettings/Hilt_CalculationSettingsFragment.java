/*
 * Injects the calculation settings fragment and gives it a context that carries the fragment's
 * Hilt component. On either attach callback, initializeComponentContext wraps the host context
 * once, then injectIfNeeded pulls the component from the lazily built manager and fills the
 * subclass's tracker and helper fields. getContext and onGetLayoutInflater both hand out that
 * wrapped context, so later context reads and view inflation see the component. The
 * componentContext, hasSuperContext and injected fields are each set once and shared by these
 * calls. The class casts itself to CalculationSettingsFragment, so that subclass is the type
 * expected at runtime.
 */
package com.caltavik.settings.ui.screen.prayer.calculationSettings;

import analytics.Tracker;

import app.di.AppComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import calculationsettings.CalculationSettingsEntryPoint;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import app.sync.BaseScreenFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.internal.DoubleCheck;

public abstract class Hilt_CalculationSettingsFragment extends BaseScreenFragment implements GeneratedComponentManager {

    /**
     * Null until the first attach or getContext call builds it, then kept for the fragment's
     * lifetime.
     */
    public ContextWrapper componentContext;
    /**
     * Taken from the Hilt flag when the wrapper is built; when true, getContext keeps returning
     * the wrapper even after the base context becomes null.
     */
    public boolean hasSuperContext;

    /**
     * Component manager, created lazily on first use.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before any field is assigned, so a provider that throws is not retried on a later
     * attach.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null; with hasSuperContext false this
        // returns null as a plain fragment would, and with it true the cached wrapper is returned.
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
        // Throws IllegalStateException when a wrapper left from an earlier attach belongs to a
        // different activity, meaning the same instance was attached to a new host.
        Preconditions.checkState(
                oldContext == null || FragmentComponentManager.findActivity(oldContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload, because injection asks for the component that the
        // wrapper setup depends on.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater makes views inflated by this fragment see the wrapped context
        // instead of the bare host one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked pattern as the activity's manager; volatile lets the unlocked first
        // read observe a completed object.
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
            hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // These casts throw ClassCastException if the component is not an AppComponent or this
            // instance is not a CalculationSettingsFragment.
            CalculationSettingsEntryPoint appComponent = (CalculationSettingsEntryPoint) generatedComponent();
            CalculationSettingsFragment calculationSettingsFragment = (CalculationSettingsFragment) this;
            AppComponent appComponent2 = (AppComponent) appComponent;

            // The tracker is resolved now, while helper gets a DoubleCheck.lazy wrapper, so the
            // alarm scheduler provider is called only on the first get and that result is reused.
            calculationSettingsFragment.appGeneralAnalytics = (Tracker) appComponent2.component.trackerProvider.get();
            calculationSettingsFragment.helper =
                    DoubleCheck.lazy(appComponent2.component.alarmSchedulerProvider);
        }
    }
}
