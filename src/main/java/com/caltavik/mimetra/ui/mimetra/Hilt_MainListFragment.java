/*
 * Injection base for the main list fragment. It wraps the host context so that a fragment
 * component can be built lazily, and it fills the fragment's analytics tracker from the singleton
 * component once per instance. Both onAttach overloads call initComponentContext before
 * injectFragmentOnce asks generatedComponent for the component. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so views inflated for this fragment are linked to the same component.
 * The injected flag, the context wrapper and the lazily created manager persist across repeated
 * attaches.
 */
package com.caltavik.mimetra.ui.mimetra;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.sync.BaseScreenFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import analytics.Tracker;

import di.FragmentComponentImpl;

import mainlist.FragmentEntryPoint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

abstract class Hilt_MainListFragment extends BaseScreenFragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked lock in generatedComponent sees a fully published manager
     * without locking on every call.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /** Context wrapper handed out by {@link #getContext()}. */
    public android.content.ContextWrapper componentManager;

    /**
     * Recorded once when the wrapper is built; when true, getContext keeps returning the wrapper
     * even while super.getContext() is null.
     */
    public boolean contextFromHolder;

    public Hilt_MainListFragment() {}

    @Override
    public final Context getContext() {
        // Without a host context the wrapper is only returned when the flag allows it.
        if (super.getContext() == null && !contextFromHolder) {
            return null;
        }
        initComponentContext();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A second attach is allowed only to the same activity the existing wrapper was built
        // from, so a retained fragment moved to a new activity fails here rather than keeping its
        // old component.
        Preconditions.checkState(componentManager == null
                                    || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        injectFragmentOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragmentOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a context wrapper tied to this fragment's
        // component instead of the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created once, guarded by double-checked locking.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so the component can supply ViewModels, with super's factory
        // kept as the base.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call builds the wrapper and sets the flag, so later attaches keep the context
     * captured first.
     */
    public final void initComponentContext() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromHolder = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Relies on onAttach having run initComponentContext first; the flag is set before lookup, and
     * the cast means only MainListFragment can use this base to receive the singleton-scoped
     * tracker.
     */
    public final void injectFragmentOnce() {
        if (!injected) {
            injected = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
            ((MainListFragment) this).appGeneralAnalytics =
                    (Tracker) ((FragmentComponentImpl) entryPoint).singletonComponent.trackerProvider.get();
        }
    }
}
