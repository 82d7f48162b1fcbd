/*
 * Abstract base whose instances must be OnboardingStep4Fragment; it hooks the fragment into Hilt
 * when it attaches. Each onAttach overload calls super, builds the context wrapper once, and then
 * injects only a Tracker from the fragment component. getContext returns that wrapper,
 * onGetLayoutInflater wraps each inflater clone in a new one, and generatedComponent builds one
 * FragmentComponentManager lazily.
 */
package com.caltavik.onboarding.ui.onboarding;

import app.di.AppComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import analytics.Tracker;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import onboarding.OnboardingStep4FragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_OnboardingStep4Fragment extends BaseOnboardingFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean isHiltContext;

    public Hilt_OnboardingStep4Fragment() {}

    @Override
    public final Context getContext() {
        // It gives null only when the base context is null and isHiltContext is false. Otherwise
        // the wrapper comes back, even while super.getContext() is null.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes on first attach with no wrapper. Later it requires the wrapper's
        // activity to be this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Guarded by its flag, so injection happens once even though onAttach(Activity) and onAttach(Context) both call it.
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater clone gets a freshly built wrapper, separate from contextWrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // This re-check under the lock stops racing threads from building two managers.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Built once. Later super.getContext() values replace neither the wrapper nor isHiltContext.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is raised before generatedComponent is called, so a failure in the lookup
            // or in the casts from component to AppComponent to OnboardingStep4Fragment is not
            // retried on the next attach.
            this.injected = true;
            ((OnboardingStep4Fragment) this).appGeneralAnalytics = (Tracker) ((AppComponent) ((OnboardingStep4FragmentComponent) generatedComponent())).component.trackerProvider.get();
        }
    }
}
