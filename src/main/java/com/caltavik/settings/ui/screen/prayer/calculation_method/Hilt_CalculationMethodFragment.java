/*
 * Supplies Hilt injection and a component-aware context for the calculation method fragment.
 * Attaching through either onAttach overload first builds the wrapped context, then runs a
 * one-time injection that sets the subclass's tracker and navigator. The FragmentComponentManager
 * behind generatedComponent is created on first demand under a lock, and the wrapped context is
 * reused by getContext and by the layout inflater. This abstract base casts itself to
 * CalculationMethodFragment during injection, so only that subclass can attach without a cast
 * failure.
 */
package com.caltavik.settings.ui.screen.prayer.calculation_method;

import analytics.Tracker;

import app.di.AppComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import calculationmethod.CalculationMethodEntryPoint;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import app.sync.BaseScreenFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.internal.DoubleCheck;

public abstract class Hilt_CalculationMethodFragment extends BaseScreenFragment implements GeneratedComponentManager {

    /**
     * Created once on first need; after that, initializeComponentContext leaves it untouched.
     */
    public ContextWrapper componentContext;
    /**
     * Records the Hilt context-fix flag at wrap time and decides whether getContext may outlive
     * the base context.
     */
    public boolean hasSuperContext;

    /**
     * Component manager, created lazily on first use.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call injectIfNeeded, so this flag limits the field assignments to
     * one pass per instance.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and the flag is false; otherwise the
        // wrapper is built if needed and returned.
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
        // Fails with IllegalStateException when the existing wrapper's activity differs from the
        // one now being attached.
        Preconditions.checkState(
                oldContext == null || FragmentComponentManager.findActivity(oldContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // The wrapper must exist before injection, since the component manager is requested right
        // after.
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
        // Views inflated through this clone receive the fragment's wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking on every call, and the second, under the lock, prevents
        // two managers from being built.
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
            // super.getContext() is used here rather than this class's getContext, which would
            // call back into this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Flipped before the assignments, so an exception from a provider leaves the flag set
            // and injection is not attempted again.
            injected = true;
            // ClassCastException follows if the generated component is not an AppComponent or the
            // instance is another subclass.
            CalculationMethodEntryPoint appComponent = (CalculationMethodEntryPoint) generatedComponent();
            CalculationMethodFragment calculationMethodFragment = (CalculationMethodFragment) this;
            AppComponent appComponent2 = (AppComponent) appComponent;

            calculationMethodFragment.appGeneralAnalytics = (Tracker) appComponent2.component.trackerProvider.get();
            // navigator is a DoubleCheck.lazy over alarmSchedulerProvider: nothing is created
            // until its first get, and later gets return that same object.
            calculationMethodFragment.navigator =
                    DoubleCheck.lazy(appComponent2.component.alarmSchedulerProvider);
        }
    }
}
