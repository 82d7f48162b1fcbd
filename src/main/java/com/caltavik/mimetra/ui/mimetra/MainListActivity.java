/*
 * Activity that hosts the main list fragment and owns an activity component manager built lazily
 * on first use. onCreate fetches the manager's saved-state holder and supplies ViewModel creation
 * extras when the holder reports itself invalid. It does this only if the application is itself a
 * component manager. onDestroy clears that holder. The constructor registers a context-available
 * listener, so it is in place before the activity's onCreate runs.
 */
package com.caltavik.mimetra.ui.mimetra;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import lambdas.ContextAvailableCallback;

import app.sync.BaseScreenActivity;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

public final class MainListActivity extends BaseScreenActivity implements GeneratedComponentManager<Object> {
    public static final int INITIAL_VALUE = 0;
    public SavedStateHandleHolder stateHolder;
    /**
     * Volatile so the double-checked lock in getActivityComponentManager publishes the manager
     * safely to other threads.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public MainListActivity() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 6));
    }

    @Override
    public final Fragment createFragment() {
        MainListFragment fragment = new MainListFragment();
        // Bundle.EMPTY gives the fragment non-null arguments that carry no values.
        fragment.setArguments(Bundle.EMPTY);
        return fragment;
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // Lazily created once, guarded by double-checked locking.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is assigned inside the condition, so stateHolder stays null when the
        // application is not a GeneratedComponentManager; extras are filled in only when the
        // holder is invalid.
        if (getApplication() instanceof GeneratedComponentManager && (stateHolder = getActivityComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            stateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder, in which case there is nothing to clear.
        SavedStateHandleHolder holder = stateHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
