/*
 * Screen activity that always shows a new QuranCompletionDuaaFragment and takes part in Hilt
 * injection through a lazily built activity component manager. onCreate passes the view-model
 * creation extras to the manager's saved-state holder when it is invalid, and onDestroy clears
 * that holder.
 */
package com.caltavik.duas.ui.screens.duas.quran;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.home.ActivityInjector;

import app.sync.BaseScreenActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

public final class QuranCompletionDuaaActivity extends BaseScreenActivity implements GeneratedComponentManager<Object> {
    /**
     * Null unless onCreate ran with a component-managing application, hence the null check in
     * onDestroy.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public QuranCompletionDuaaActivity() {
        // Registers ActivityInjector(this, 5) to run once the activity's context is available.
        addOnContextAvailableListener(new ActivityInjector(this, 5));
    }

    @Override
    public final Fragment createFragment() {
        return new QuranCompletionDuaaFragment();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field builds one manager even if several threads
        // ask at once.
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
        // Wraps the default factory so Hilt-provided view models can be created for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The && short-circuit skips the holder entirely for other application types.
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
