/*
 * Base class for FavoritePostsFragment that wires it to Hilt. On attach it wraps the fragment's
 * context through FragmentComponentManager and then injects two fields into the concrete subclass.
 * The context wrapper is created once and shared by onAttach and getContext, and inject must run
 * after it exists. The component manager is created lazily under componentLock. Layout inflation
 * and the default ViewModel factory are routed through Hilt helpers as well.
 */
package com.caltavik.posts.ui.screen;

import Bd.i;

import app.di.AppComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import app.sync.BaseScreenFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import analytics.Tracker;

import app.ui.listeners.ActionCallbackBase;

public abstract class Hilt_FavoritePostsFragment extends BaseScreenFragment implements GeneratedComponentManager {
    /**
     * Null until the first onAttach or getContext call that creates it, then kept for the
     * fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * Makes inject run at most once per instance.
     */
    public boolean injected = false;
    /**
     * Declared volatile so the unlocked null check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext
     * returns the wrapper even while super.getContext() is null.
     */
    public boolean isHiltContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // A repeated attach passes only if no wrapper exists yet or the existing wrapper resolves
        // to this same activity; otherwise checkState throws with this message.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed only once, together with the wrapper, from the context available at that
            // moment.
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before the fields are assigned, so attaching through both onAttach(Activity) and onAttach(Context)
            // injects only once.
            this.injected = true;
            // The same component object is cast to both i and AppComponent, so it must be both or
            // injection throws ClassCastException.
            i generatedComponent = (i) generatedComponent();
            FavoritePostsFragment favoritePostsFragment = (FavoritePostsFragment) this;
            AppComponent appComponent = (AppComponent) generatedComponent;
            favoritePostsFragment.appGeneralAnalytics = (Tracker) appComponent.component.trackerProvider.get();
            favoritePostsFragment.settingsStore = (ActionCallbackBase) appComponent.module.listener.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, so null is returned unless isHiltContext is
        // true.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a wrapper built from itself, so views inflated through it
        // get a context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
        if (this.componentManager == null) {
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
        // The superclass factory is handed to DefaultViewModelFactories, whose result becomes this
        // fragment's default ViewModel factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
