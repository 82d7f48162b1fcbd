/*
 * Abstract Hilt base for WebViewFragment that wraps the fragment's context in a component-aware
 * wrapper, creates the fragment component lazily and injects the Tracker field on first attach.
 * Both onAttach overloads call super.onAttach first, so the host context exists when
 * ensureComponentContext wraps it. They then call injectIfNeeded, which reads the component.
 */
package com.caltavik.sharedui.views.screen.webview;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import injection.WebViewFragmentInjector;

import app.di.AppComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import app.sync.BaseScreenFragment;

import analytics.Tracker;

public abstract class Hilt_WebViewFragment extends BaseScreenFragment implements GeneratedComponentManager {

    public boolean componentInjected;

    /**
     * Created once from the host context on the first attach and returned by later getContext
     * calls.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;
    public boolean hasActivityContext;
    public final Object componentLock = new Object();


    @Override
    public final Context getContext() {
        // Returns null only while detached and before the fix-disabled flag has been set;
        // otherwise the wrapper is returned, even after detach.
        if (super.getContext() == null && !this.hasActivityContext) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to a different activity fails this check; a first attach
        // passes because no wrapper exists yet.
        boolean sameContext = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.injectIfNeeded();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking on the volatile field, so concurrent callers create only one
            // FragmentComponentManager.
            synchronized (this.componentLock) {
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

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final void injectIfNeeded() {


        if (!this.componentInjected) {
            // The flag is set before injecting, so a repeated attach skips injection even if the
            // first attempt threw.
            this.componentInjected = true;
            // Casts the component to the injector and then to AppComponent, and fills the
            // subclass's tracker field from its provider; this object must be a WebViewFragment.
            WebViewFragmentInjector injector = (WebViewFragmentInjector) this.generatedComponent();
            ((WebViewFragment) this)
                    .tracker = (Tracker) ((AppComponent) injector).component.trackerProvider.get();


        }

    }


}
