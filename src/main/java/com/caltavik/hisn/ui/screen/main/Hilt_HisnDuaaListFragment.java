/*
 * Wires the duaa list fragment into Hilt injection in the same way as the categories screen. The
 * first attach builds a context wrapper scoped to this fragment, and the component manager is
 * created on first use under a lock. The manager's component then supplies the analytics tracker
 * for HisnDuaaListFragment and the screen ads provider, which is passed to DoubleCheck.lazy. The
 * wrapper, the injected flag and the manager are each set once. Contexts from getContext and the
 * layout inflater are wrapped, and so is the ViewModel factory.
 */
package com.caltavik.hisn.ui.screen.main;

import app.di.AppComponent;
import app.di.AppComponent2;
import entrypoints.HisnDuaaListFragmentComponent;
import app.sync.BaseScreenFragment;

import analytics.Tracker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.internal.DoubleCheck;

public abstract class Hilt_HisnDuaaListFragment extends BaseScreenFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ContextWrapper componentContext;

    public boolean hasComponentContext;

    public Hilt_HisnDuaaListFragment() {
    }


    @Override
    public final Context getContext() {
        // With no host context this returns null unless hasComponentContext was set true, in which
        // case the kept wrapper is still returned.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        this.initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // On a repeat attach the existing wrapper must resolve to the same activity, or checkState
        // throws; a first attach has no wrapper and passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Safe to reach after the Activity overload ran for the same attach, because both calls do
        // nothing once their state is set.
        this.initComponentContext();
        this.injectFragment();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but swaps in a context wrapped for this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        // The wrapper is built once, from the first host context seen, and the flag that
        // getContext reads is computed at the same moment.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the second null check inside the lock mean at most one manager
        // is created, even if threads race here.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Injects the fragment's fields only once.
    public final void injectFragment() {
        if (!injected) {
            // The flag is set first, so repeated attaches return at once without another component
            // lookup.
            injected = true;
            HisnDuaaListFragmentComponent
                    injector = ((HisnDuaaListFragmentComponent) generatedComponent());
            BaseScreenFragment fragment = ((HisnDuaaListFragment) this);
            // Both the tracker provider and the ads provider come from the inner component reached
            // through the AppComponent cast.
            AppComponent2 appComponent = ((AppComponent) injector).component;
            fragment.appGeneralAnalytics = (Tracker) appComponent.trackerProvider.get();
            DoubleCheck.lazy(appComponent.screenAdsProviderProvider);
        }
    }
}
