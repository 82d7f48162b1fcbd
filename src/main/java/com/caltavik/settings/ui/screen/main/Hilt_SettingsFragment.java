/*
 * Supplies the main settings fragment with its dependencies and a context bound to its dependency
 * component. Attaching builds the context wrapper, then inject casts the component from
 * generatedComponent and fills four SettingsFragment fields. The tracker is fetched at once, while
 * coreDependencyBridge, settingsAnalyticsManager and appSettingsManager receive lazy handles that
 * resolve on first use. getContext and the layout inflater give out fragment-bound contexts, and
 * view models use Hilt's default fragment factory.
 */
package com.caltavik.settings.ui.screen.main;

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
import dagger.internal.DoubleCheck;

import app.di.AppComponent;

import settings.SettingsComponent;

public abstract class Hilt_SettingsFragment extends BaseSettingsListFragment implements GeneratedComponentManager<Object> {
        /**
         * Created once by ensureContextWrapper and never cleared by this class, so a later attach
         * can be checked against the activity the wrapper was built for.
         */
        public ContextWrapper componentContext;
    public boolean isBaseContextNeeded;
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Guards inject. Nothing in this class resets it, so re-attaching the same fragment instance
     * does not inject it again.
     */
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
        // Throws IllegalStateException with this message when the kept wrapper leads to a
        // different activity. On a first attach the wrapper is null, so the check passes.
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
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Built lazily on the first call; inject makes that call from onAttach, once
                    // the fragment has a host.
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

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isBaseContextNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
                        SettingsFragment settingsFragment = (SettingsFragment) this;
                        // The tracker is resolved now, while DoubleCheck.lazy wraps the other
                        // three providers. For example, calling get() twice on appSettingsManager
                        // calls appSettingsManagerProvider once and returns the same instance both
                        // times; if get() is never called, the provider is never called either.
                        AppComponent appComponent = (AppComponent)((SettingsComponent)generatedComponent());
            ((SettingsFragment) settingsFragment).appGeneralAnalytics = (Tracker) appComponent.component.trackerProvider.get();
            ((SettingsFragment) settingsFragment).coreDependencyBridge = DoubleCheck.lazy(appComponent.component.contextHolderProvider);
            ((SettingsFragment) settingsFragment).settingsAnalyticsManager = DoubleCheck.lazy(appComponent.pagerProvider);
            ((SettingsFragment) settingsFragment).appSettingsManager = DoubleCheck.lazy(appComponent.component.appSettingsManagerProvider);
        }
    }
}
