/*
 * Hosts MonthlyPrayersFragment inside the BaseScreenActivity shell and owns the Hilt component for
 * this activity. The constructor registers an injector that runs once a context exists. onCreate
 * takes the SavedStateHandleHolder from the lazily built ActivityComponentManager, and onDestroy
 * clears it.
 */
package com.caltavik.prayer.ui.screen.main;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.home.ActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import app.sync.BaseScreenActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class MonthlyPrayersActivity
        extends BaseScreenActivity
        implements GeneratedComponentManager<Object> {
    public static final int DEFAULT_VALUE = 0;
    public final Object componentManagerLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    public SavedStateHandleHolder crashHandler;

    public MonthlyPrayersActivity() {
        // Registered in the constructor so that ActivityInjector is called as soon as the
        // activity's context becomes available, which happens inside super.onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the Application is not a GeneratedComponentManager, crashHandler stays null and
        // onDestroy skips clearing it.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.crashHandler = this.getComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder is given the default view-model creation extras; a valid
            // holder keeps its current state.
            if (this.crashHandler.isInvalid()) {
                this.crashHandler.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder handler = this.crashHandler;
        if (handler != null) {
            handler.clear();
        }
    }

    @Override
    public final Fragment createFragment() {
        // Each call returns a new fragment instance.
        return new MonthlyPrayersFragment();
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the volatile field lets callers that pass the first check
            // see a finished manager, and the lock keeps it to one manager per activity.
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    Activity activity = (Activity) this;
                    this.componentManager = new ActivityComponentManager(activity);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
