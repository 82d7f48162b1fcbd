/*
 * Abstract base whose instances must be OnboardingStep1Fragment; it connects the fragment to Hilt
 * during attach. Each onAttach overload calls super, builds the context wrapper once, and then
 * injects a Tracker and an OnboardingDependencyBridge, both fetched immediately. getContext serves
 * the shared wrapper, onGetLayoutInflater wraps every inflater clone, and generatedComponent
 * creates one FragmentComponentManager on first use.
 */
package com.caltavik.onboarding.ui.onboarding;

import app.di.AppComponent;

import bridges.OnboardingDependencyBridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import analytics.Tracker;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import onboarding.OnboardingStep1FragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_OnboardingStep1Fragment extends BaseOnboardingFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean isHiltContext;

    public Hilt_OnboardingStep1Fragment() {}

    @Override
    public final Context getContext() {
        // This is null only with no base context and isHiltContext false. With the flag true, the
        // existing wrapper is returned even while super.getContext() is null.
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
        // This passes on first attach, since no wrapper exists yet. On a repeat attach it fails
        // unless the wrapper's activity is this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // injectIfNeeded is guarded by its flag, so calling it from both onAttach(Activity) and onAttach(Context) injects once.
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
        // A new wrapper is built for each inflater clone; contextWrapper is not used here.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check under the lock keeps two racing threads from creating two
            // managers.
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
        // The wrapper and isHiltContext are fixed from the first super.getContext() value seen.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the component lookup, so a throw from generatedComponent or
            // from any cast below leaves the fragment uninjected with no retry.
            this.injected = true;
            OnboardingStep1FragmentComponent fragmentComponent = (OnboardingStep1FragmentComponent) generatedComponent();
            OnboardingStep1Fragment onboardingStep1Fragment = (OnboardingStep1Fragment) this;
            AppComponent appComponent = (AppComponent) fragmentComponent;
            onboardingStep1Fragment.appGeneralAnalytics = (Tracker) appComponent.component.trackerProvider.get();
            // Unlike the guest-auth fragment, the bridge is taken from its provider now rather
            // than wrapped lazily, so the provider runs during attach.
            onboardingStep1Fragment.onboardingDependencyBridge = (OnboardingDependencyBridge) appComponent.module.dependencyBridgeProvider.get();
        }
    }
}
