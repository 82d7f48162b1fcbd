/*
 * Abstract base whose instances must be GuestAuthFragment; it ties Hilt into the fragment's attach
 * cycle. Either onAttach overload calls super, then builds the context wrapper once, then injects
 * a Tracker and a lazy dependency bridge from the fragment component. getContext returns that
 * shared wrapper, onGetLayoutInflater wraps each inflater it clones, and generatedComponent lazily
 * creates one FragmentComponentManager.
 */
package com.caltavik.onboarding.ui.guest_auth;

import app.di.AppComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import guest.GuestAuthFragmentComponent;

import app.sync.BaseScreenFragment;

import analytics.Tracker;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.internal.DoubleCheck;

public abstract class Hilt_GuestAuthFragment extends BaseScreenFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean isHiltContext;

    public Hilt_GuestAuthFragment() {}

    @Override
    public final Context getContext() {
        // Returns null only when super.getContext() is null and isHiltContext is false. With the
        // flag true, the wrapper is returned even while super.getContext() is null.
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
        // The first attach passes because contextWrapper is still null. A later attach fails
        // unless the existing wrapper resolves to this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach(Activity) and onAttach(Context) reach this call, and injectIfNeeded runs its body only once.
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
        // Every call clones the inflater around a newly created wrapper rather than reusing
        // contextWrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The volatile field lets later calls skip the lock, and this inner test keeps it to
            // one manager per fragment.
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
        // The wrapper is built only once; later contexts from super.getContext() never replace it.
        // isHiltContext is read from the same context at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is raised before the component is fetched, so if generatedComponent or a
            // cast throws, a later attach will not retry injection.
            this.injected = true;
            GuestAuthFragmentComponent fragmentComponent = (GuestAuthFragmentComponent) generatedComponent();
            GuestAuthFragment guestAuthFragment = (GuestAuthFragment) this;
            AppComponent appComponent = (AppComponent) fragmentComponent;
            guestAuthFragment.appGeneralAnalytics = (Tracker) appComponent.component.trackerProvider.get();
            // DoubleCheck.lazy defers the bridge provider until the first get and then returns
            // that same instance. The Tracker above, by contrast, is fetched right away.
            guestAuthFragment.onboardingDependencyBridge = DoubleCheck.lazy(appComponent.module.dependencyBridgeProvider);
        }
    }
}
