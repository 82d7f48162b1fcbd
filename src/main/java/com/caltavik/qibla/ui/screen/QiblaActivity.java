/*
 * Hosts QiblaFragment in the BaseScreenActivity shell and acts as the Hilt component owner for the
 * activity. Injection is registered in the constructor to run once a context exists. onCreate
 * reads the SavedStateHandleHolder from the lazily built ActivityComponentManager, and onDestroy
 * clears it.
 */
package com.caltavik.qibla.ui.screen;

import app.home.ActivityInjector;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.sync.BaseScreenActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class QiblaActivity
        extends BaseScreenActivity
        implements GeneratedComponentManager<Object> {
    public static final int DEFAULT_VALUE = 0;
    public final Object componentManagerLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    public SavedStateHandleHolder crashHandler;

    public QiblaActivity() {
        // Registering in the constructor makes ActivityInjector run once the activity's context
        // becomes available, inside super.onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 10));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the Application is not a GeneratedComponentManager, crashHandler is never set and
        // onDestroy finds it null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.crashHandler = this.getComponentManager().getSavedStateHandleHolder();
            // The default view-model creation extras are set only on an invalid holder; a valid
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
        // Every call creates a new fragment.
        return new QiblaFragment();
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // The first check skips the lock once the manager exists; the second check, inside the
            // lock, keeps concurrent callers from creating two managers.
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
