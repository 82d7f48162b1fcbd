/*
 * Attaches the language settings fragment to its dependency component. On attach it builds a
 * context wrapper bound to the fragment, then inject takes the tracker from the component returned
 * by generatedComponent and stores it in LanguageSettingsFragment's appGeneralAnalytics.
 * getContext returns the same wrapper, the inflater wraps its own context in the same way, and
 * view models come from Hilt's default fragment factory.
 */
package com.caltavik.settings.ui.screen.language;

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

import language.LanguageSettingsComponent;

public abstract class Hilt_LanguageSettingsFragment extends BaseSettingsListFragment implements GeneratedComponentManager<Object> {
        public ContextWrapper componentContext;
    public boolean isBaseContextNeeded;
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Nullable
    @Override
    public final Context getContext() {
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
        // The inflater is cloned around a new context wrapper so that views inflated for this
        // fragment can find the fragment's component through their context. The inflater returned
        // by super is left as it is.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Double-checked under componentLock: two threads arriving together still
                    // create only one manager, and later calls skip the lock entirely.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates Hilt view models with this fragment's component and passes any
        // other view model class to the default factory from super.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // The flag is read once, when the wrapper is built. getContext then uses it to decide
            // whether a detached fragment still returns the wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isBaseContextNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before the component is fetched, so a repeated call from the other onAttach
            // overload returns at once.
            injected = true;
                        ((LanguageSettingsFragment) this).appGeneralAnalytics = (Tracker) ((AppComponent)((LanguageSettingsComponent)generatedComponent())).component.trackerProvider.get();
        }
    }
}
