/*
 * Hosts QuranLandingFragment, built from the launching intent's extras, and exposes the activity's
 * Hilt component. A component manager is created lazily under a lock. The saved-state holder it
 * supplies is set up in onCreate and cleared in onDestroy.
 */
package com.caltavik.quran.ui.screen.landing;

import app.home.ActivityInjector;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.sync.BaseScreenActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class QuranLandingActivity extends BaseScreenActivity implements GeneratedComponentManager<Object> {
    public static final int DEFAULT_MODE = 0;


    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder lifecycleHelper;

    public QuranLandingActivity() {
        // Injection is registered as a context-available listener, so it runs once the activity
        // has a context instead of in the constructor, where none exists yet.
        addOnContextAvailableListener(new ActivityInjector(this, 20));
    }

    @Override
    public final Fragment createFragment() {
        // When the intent carries no extras, getExtras() returns null and the fragment is given no
        // arguments.
        Bundle extras = getIntent().getExtras();
        QuranLandingFragment fragment = new QuranLandingFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    public final ActivityComponentManager getComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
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
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application provides a component; otherwise
        // lifecycleHelper stays null, which is why onDestroy checks it. Extras are filled in only
        // when the holder reports itself invalid.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.lifecycleHelper = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.lifecycleHelper;
        if (holder != null) {
            holder.clear();
        }
    }
}
