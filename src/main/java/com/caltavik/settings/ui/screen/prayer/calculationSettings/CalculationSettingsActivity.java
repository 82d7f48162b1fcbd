/*
 * Hosts the calculation settings screen and wires it into Hilt dependency injection. An injector
 * listener is registered at construction, and the component manager is built lazily and shared by
 * generatedComponent and onCreate. onCreate fetches the manager's saved-state holder and onDestroy
 * clears it, so the two calls bracket its use. createFragment supplies a new
 * CalculationSettingsFragment each time it is called.
 */
package com.caltavik.settings.ui.screen.prayer.calculationSettings;

import app.home.ActivityInjector;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.sync.BaseScreenActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class CalculationSettingsActivity extends BaseScreenActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a thread passing the unlocked null check sees the fully built manager
     * written by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder crashReporter;

    public boolean injected = false;

    public static final int initialValue = 0;

    public CalculationSettingsActivity() {

        // Registered in the constructor so the listener is in place before the context becomes
        // available, which happens ahead of onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 14));


    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two racing threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Fragment createFragment() {
        return new CalculationSettingsFragment();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) { //checks if the application implements generated component manager
            // Fetched only on this branch, so when the application is not a component manager the
            // field stays null and onDestroy skips clearing it.
            crashReporter = getComponentManager().getSavedStateHandleHolder();
            if (crashReporter.isInvalid()) {
                // An invalid holder is given the activity's default view-model creation extras.
                crashReporter.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate did not take the component-manager branch.
        if (crashReporter != null) {
            crashReporter.clear();
        }
    }
}
