/*
 * Connects the notification settings fragment to its dependency component and gives it a context
 * that leads to that component. Either onAttach overload prepares the context wrapper before
 * running inject. inject reads the component from generatedComponent and sets four
 * NotificationSettingsFragment fields: the tracker directly, and notificationsSettingsManager,
 * duasAccessBridge and prayerAccessBridge as lazy handles. The wrapper also serves getContext, and
 * view models are created through Hilt's default fragment factory.
 */
package com.caltavik.settings.ui.screen.notifications;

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

import notifications.NotificationSettingsComponent;

public abstract class Hilt_NotificationSettingsFragment extends BaseSettingsListFragment implements GeneratedComponentManager<Object> {
        public ContextWrapper componentContext;
    /**
     * Holds FragmentGetContextFix's answer for this fragment, taken when the wrapper is built.
     * When true, getContext returns the wrapper even while the fragment is detached.
     */
    public boolean isBaseContextNeeded;
    public volatile FragmentComponentManager componentManager;

    /**
     * Used only while the manager has not been created yet; it is final so that every thread
     * synchronizes on the same object.
     */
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
        // The wrapper is created here only on the first attach; a re-attach to the same activity
        // keeps the existing one.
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
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models that are not Hilt view models still come from super's factory; the wrapper
        // only adds creation of Hilt view models with this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // Built from the base context, so code that holds only this context can still reach
            // the fragment's component.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isBaseContextNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
                        NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) this;
                        // The Tracker is fetched at once, so any failure to provide it surfaces
                        // during attach. The three DoubleCheck.lazy fields call their providers
                        // only on their first get(), and later get() calls return that same first
                        // instance.
                        AppComponent appComponent = (AppComponent)((NotificationSettingsComponent)generatedComponent());
            ((NotificationSettingsFragment) notificationSettingsFragment).appGeneralAnalytics = (Tracker) appComponent.component.trackerProvider.get();
            ((NotificationSettingsFragment) notificationSettingsFragment).notificationsSettingsManager = DoubleCheck.lazy(appComponent.component.adhkarSettingsProvider);
            ((NotificationSettingsFragment) notificationSettingsFragment).duasAccessBridge = DoubleCheck.lazy(appComponent.module.duasAccessBridgeProvider);
            ((NotificationSettingsFragment) notificationSettingsFragment).prayerAccessBridge = DoubleCheck.lazy(appComponent.module.prayerAccessBridgeProvider);
        }
    }
}
