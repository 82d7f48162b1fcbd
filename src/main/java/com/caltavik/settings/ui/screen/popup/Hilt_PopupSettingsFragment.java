/*
 * Wires the popup settings fragment to its dependency component. On attach, a context wrapper
 * bound to the fragment is built. inject then fetches the component once through
 * generatedComponent and assigns both of PopupSettingsFragment's dependencies eagerly: the
 * tracker, and the TransliterationSettings instance stored as popupSettingsManager. getContext
 * returns that wrapper, and view models go through Hilt's default fragment factory.
 */
package com.caltavik.settings.ui.screen.popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import analytics.Tracker;

import com.caltavik.settings.ui.base.BaseSettingsListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.AppComponent;

import popup.PopupSettingsComponent;

import app.settings2.TransliterationSettings;

public abstract class Hilt_PopupSettingsFragment extends BaseSettingsListFragment implements GeneratedComponentManager<Object> {
        /**
         * Wraps the base context so that anything holding this context can reach the fragment's
         * component.
         */
        public ContextWrapper componentContext;
    public boolean isBaseContextNeeded;
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Nullable
    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With the fix enabled,
        // isBaseContextNeeded is false and null is returned; with the fix disabled, the old
        // wrapper is returned.
        if (super.getContext() == null && !isBaseContextNeeded) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A fragment re-attached to another activity must not keep its old context wrapper.
        ContextWrapper wrapper = componentContext;
        // Passes on a first attach, when no wrapper exists, and on a re-attach whose wrapper still
        // leads to the same activity; any other activity makes it throw.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's own context afresh rather than reusing componentContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every caller after the first gets the same manager, which owns the fragment component.
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isBaseContextNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
                        // The component is fetched once and reused for both assignments. Both
                        // values are taken from their providers during attach, not on first use.
                        PopupSettingsComponent popupSettingsComponent = (PopupSettingsComponent) generatedComponent();
                        PopupSettingsFragment popupSettingsFragment = (PopupSettingsFragment) this;
                        AppComponent appComponent = (AppComponent) popupSettingsComponent;
                        ((PopupSettingsFragment) popupSettingsFragment).appGeneralAnalytics = (Tracker) appComponent.component.trackerProvider.get();
            ((PopupSettingsFragment) popupSettingsFragment).popupSettingsManager = (TransliterationSettings) appComponent.component.transliterationSettingsProvider.get();
        }
    }
}
