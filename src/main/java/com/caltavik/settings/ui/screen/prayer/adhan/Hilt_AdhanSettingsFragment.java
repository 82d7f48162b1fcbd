/*
 * Attaches the adhan settings fragment to its dependency component and provides a context bound to
 * that component. Both onAttach overloads build the wrapper and then call inject. inject fetches
 * the component through generatedComponent, stores the tracker directly, and gives
 * prayerAccessBridge a lazy handle over the module's prayerDependenciesProvider. getContext and
 * the inflater return contexts tied to this fragment, and view models use Hilt's default fragment
 * factory.
 */
package com.caltavik.settings.ui.screen.prayer.adhan;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import adhan.AdhanSettingsComponent;

import analytics.Tracker;

import app.sync.BaseScreenFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.internal.DoubleCheck;

import app.di.AppComponent;

public abstract class Hilt_AdhanSettingsFragment extends BaseScreenFragment implements GeneratedComponentManager<Object> {
        public ContextWrapper componentContext;
    public boolean isBaseContextNeeded;
    /**
     * Read without the lock first; volatile makes a manager written inside the synchronized block
     * visible to that unlocked read.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Guards inject so the fields are assigned only once per instance, whichever onAttach overload
     * runs first.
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
        // Reading componentContext before ensureContextWrapper matters: that call keeps any
        // existing wrapper, so only this check stops a wrapper built for a previous activity from
        // being reused.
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
        // ensureContextWrapper and inject both do nothing on a repeat call, so running them after
        // the Activity overload has already run changes nothing.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated with the same base context that was just wrapped, and only on the first
            // build, so later attaches keep the first answer.
            isBaseContextNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
                        // Only the tracker is fetched during attach. DoubleCheck.lazy defers the
                        // prayer provider until prayerAccessBridge.get() is first called, then
                        // returns that one instance on every later call.
                        AppComponent appComponent = (AppComponent)((AdhanSettingsComponent)generatedComponent());
                        ((AdhanSettingsFragment) this).appGeneralAnalytics = (Tracker) appComponent.component.trackerProvider.get();
            // The prayer collaborators as the fragment reads them (PrayerDependencies, as for manual correction).
            ((AdhanSettingsFragment) this).prayerAccessBridge = DoubleCheck.lazy((javax.inject.Provider) appComponent.module.prayerDependenciesProvider);
        }
    }
}
