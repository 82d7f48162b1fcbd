/*
 * Screen activity that picks its single fragment from a lazily read category id and takes part in
 * Hilt injection. The component manager is built on first use under a lock and serves both
 * generatedComponent and the saved-state holder. onCreate gives that holder the view-model
 * creation extras when it is invalid, and onDestroy clears it.
 */
package com.caltavik.duas.ui.screens.duas.main;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import callbacks.ObjectFactory;

import app.home.ActivityInjector;

import app.sync.BaseScreenActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.caltavik.duas.ui.screens.duas.list.DuaaListFragment;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class DuasActivity extends BaseScreenActivity implements GeneratedComponentManager<Object> {
    /**
     * Stays null unless onCreate found an application that is a GeneratedComponentManager, which
     * is why onDestroy null-checks it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the double-checked locking in componentManager() sees a fully built manager from
     * any thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Computed by ObjectFactory(this, 23) on the first getValue and cached afterwards;
     * createFragment reads it as a String that may be null.
     */
    public final Lazy duaaId$delegate;

    public DuasActivity() {
        super();
        // Registered in the constructor so the ActivityInjector runs as soon as the activity's
        // context is available.
        addOnContextAvailableListener(new ActivityInjector(this, 4));
        this.duaaId$delegate = LazyKt.lazy(new ObjectFactory(this, 23));
    }

    // A non-empty category id opens that category's list, anything else the landing screen
    @Override
    public final Fragment createFragment() {
        String categoryId = (String) this.duaaId$delegate.getValue();
        if (categoryId != null && categoryId.length() > 0) {
            // For id "12" the list fragment receives a bundle with EXTRA_CATEGORY_ID set to "12".
            Bundle argsBundle = androidx.core.os.BundleKt.bundleOf(new Pair("EXTRA_CATEGORY_ID", categoryId));
            DuaaListFragment fragment = new DuaaListFragment();
            fragment.setArguments(argsBundle);
            if (fragment != null) {
                return fragment;
            }
        }
        return new DuaaLandingFragment();
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // super.onCreate must run first. The && short-circuit fetches the holder only for a
        // component-managing application, and extras are set only while the holder is invalid.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
