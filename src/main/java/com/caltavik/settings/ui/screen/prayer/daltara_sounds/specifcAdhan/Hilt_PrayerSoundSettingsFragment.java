/*
 * Adds Hilt injection and a component-carrying context to the per-prayer sound settings fragment.
 * Either onAttach overload wraps the host context once and then injects the subclass's tracker and
 * a lazy helper. generatedComponent builds its FragmentComponentManager only on first call, using
 * a lock to avoid duplicates, and the wrapped context is shared with getContext and the layout
 * inflater. Injection casts this abstract base to PrayerSoundSettingsFragment, so that subclass is
 * the one expected to attach.
 */
package com.caltavik.settings.ui.screen.prayer.daltara_sounds.specifcAdhan;

import analytics.Tracker;

import app.di.AppComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import soundsettings.PrayerSoundSettingsEntryPoint;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import app.sync.BaseScreenFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.internal.DoubleCheck;

public abstract class Hilt_PrayerSoundSettingsFragment extends BaseScreenFragment implements GeneratedComponentManager {

    /**
     * Stays null until the first attach or getContext call, then holds the same wrapper for the
     * fragment's life.
     */
    public ContextWrapper componentContext;
    /**
     * Follows the Hilt fragment context-fix flag; true lets getContext return the wrapper after
     * the base context is gone.
     */
    public boolean hasSuperContext;

    /**
     * Component manager, created lazily on first use.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Both attach paths call injectIfNeeded, and this flag makes the second call a no-op.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With a null base context and a false flag the result is null; in every other case the
        // wrapper is returned, built now if missing.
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
        // Throws IllegalStateException if the earlier wrapper points to a different activity than
        // the one now attaching.
        Preconditions.checkState(
                oldContext == null || FragmentComponentManager.findActivity(oldContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Context setup runs first because injection then asks the component manager for the
        // component.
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
        // Gives views inflated by this fragment the wrapped context instead of the plain host
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a locked recheck give one manager even when two threads race on
        // the first call.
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
            // Reads the superclass context directly, since this class's getContext calls back into
            // this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Set before the fields, so a failure part-way leaves injection marked done and it is
            // not repeated.
            injected = true;
            // Both casts throw ClassCastException if the component is not an AppComponent or this
            // is not a PrayerSoundSettingsFragment.
            PrayerSoundSettingsEntryPoint appComponent = (PrayerSoundSettingsEntryPoint) generatedComponent();
            PrayerSoundSettingsFragment prayerSoundSettingsFragment = (PrayerSoundSettingsFragment) this;
            AppComponent appComponent2 = (AppComponent) appComponent;

            prayerSoundSettingsFragment.appGeneralAnalytics = (Tracker) appComponent2.component.trackerProvider.get();
            // Unlike the tracker, helper is a DoubleCheck.lazy over helperProvider: the provider
            // runs once on the first get, and later gets reuse that result.
            prayerSoundSettingsFragment.helper =
                    DoubleCheck.lazy(appComponent2.component.helperProvider);
        }
    }
}
