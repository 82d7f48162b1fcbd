/*
 * Gives the main prayer sounds list fragment Hilt injection and a context that carries its
 * fragment component. The two onAttach overloads build the wrapped context first and then run
 * injection, which sets only the subclass's tracker field. The component manager is created lazily
 * under a lock, and both getContext and onGetLayoutInflater hand out the same cached wrapper.
 * Unlike the other fragment bases here, this one extends BaseSettingsListFragment and takes no
 * lazy dependencies.
 */
package com.caltavik.settings.ui.screen.prayer.daltara_sounds.main;

import analytics.Tracker;

import app.di.AppComponent;

import mainsounds.MainPrayersSoundsEntryPoint;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.caltavik.settings.ui.base.BaseSettingsListFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_MainPrayersSoundsFragment extends BaseSettingsListFragment implements GeneratedComponentManager {

    /**
     * Holds the wrapped host context; stays null until first attach or first getContext.
     */
    public ContextWrapper componentContext;
    /**
     * Captured once from the Hilt flag together with the wrapper and never refreshed.
     */
    public boolean hasSuperContext;

    /**
     * Component manager, created lazily on first use.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Keeps injection to one run, even though both attach overloads reach it.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Example: once detached, the base context is null; if hasSuperContext is false the caller
        // gets null, otherwise the earlier wrapper.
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
        // An IllegalStateException here means this instance was attached to a second activity
        // while still holding a wrapper from the first.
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
        // Order matters: injection reads the component, which relies on the context setup done
        // just before.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapper makes inflated views see the fragment's component context
        // rather than the activity's.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Unlocked check first, locked recheck second, so at most one manager is built even under
        // concurrent first calls.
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
            // Computed only alongside a new wrapper, so the value reflects the base context at
            // first wrap.
            hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Set ahead of the assignment, so a throwing tracker provider is not retried on the
            // next attach.
            injected = true;
            MainPrayersSoundsEntryPoint appComponent = (MainPrayersSoundsEntryPoint) generatedComponent();
            MainPrayersSoundsFragment mainPrayersSoundsFragment = (MainPrayersSoundsFragment) this;
            // The tracker is fetched eagerly; the casts throw ClassCastException if the component
            // is not an AppComponent or this is not a MainPrayersSoundsFragment.
            mainPrayersSoundsFragment.appGeneralAnalytics =
                    (Tracker) ((AppComponent) appComponent).component.trackerProvider.get();
        }
    }
}
