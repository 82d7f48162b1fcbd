/*
 * Hosts the guest-auth screen, handing out a new GuestAuthFragment from createFragment, and serves
 * as a Hilt component holder. The constructor registers an ActivityInjector as a context-available
 * listener. generatedComponent and onCreate share one lazily built ActivityComponentManager, and
 * onCreate and onDestroy bracket the life of the SavedStateHandleHolder kept in crashReporter.
 */
package com.caltavik.onboarding.ui.guest_auth;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.home.ActivityInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.sync.BaseScreenActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public final class GuestAuthActivity extends BaseScreenActivity implements GeneratedComponentManager<Object> {
    /**
     * The field is volatile so that the unlocked read in getComponentManager sees a fully built
     * manager once another thread has stored it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder crashReporter;
    public boolean injected = false;

    public GuestAuthActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 15));
    }

    @Override
    public final Fragment createFragment() {
        return new GuestAuthFragment();
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // The second null test inside the lock stops two threads that both saw null from
            // building two managers. Calls after the first skip the lock entirely.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application is a component manager. Otherwise
        // crashReporter stays null and onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.crashReporter = getComponentManager().getSavedStateHandleHolder();
            if (this.crashReporter.isInvalid()) {
                this.crashReporter.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder reporter = this.crashReporter;
        if (reporter != null) {
            reporter.clear();
        }
    }
}
