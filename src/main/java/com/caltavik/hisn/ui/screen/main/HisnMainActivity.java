/*
 * Hosts the Hisn screens: it shows the duaa list of a group when a group is supplied, and the
 * category list otherwise. An activity component manager, created lazily under a lock, backs
 * generatedComponent, the saved-state holder and the ViewModel factory. An instance initializer
 * registers an ActivityInjector to run once a context is available, and the group entity is read
 * once through a Kotlin lazy.
 */
package com.caltavik.hisn.ui.screen.main;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.sync.BaseScreenActivity;

import app.home.ActivityInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import kotlin.LazyKt;
import app.popup4.ProviderFactory;

import com.caltavik.hisn.data.model.entity.GroupEntity;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.Pair;

import androidx.core.os.BundleKt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class HisnMainActivity extends BaseScreenActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking on the volatile field, so concurrent callers share one manager.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return activityComponentManager;
    }

    public SavedStateHandleHolder crashReporter;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application is itself a component manager. Otherwise
        // crashReporter stays null and onDestroy skips clearing it.
        if(getApplication() instanceof GeneratedComponentManager){
            crashReporter = getActivityComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given the default ViewModel creation extras before anything
            // reads it.
            if(crashReporter.isInvalid()) crashReporter.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy(){
        super.onDestroy();
        if(crashReporter!=null) crashReporter.clear();
    }

    {
        // Runs during construction, before onCreate, so the listener is registered before any
        // context is available.
        addOnContextAvailableListener(new ActivityInjector(this, 23));
    }


    public static final int defaultFlag = 0;


    /**
     * ProviderFactory computes the value on the first getValue, and the lazy caches it afterwards.
     * A null result means no group, which createFragment handles.
     */
    public final Lazy groupEntityLazy = LazyKt.lazy(new ProviderFactory(this, 11));

    // Opens the duaa list of the passed group, or the category list when none was passed.
    @Override
    public final Fragment createFragment(){
        GroupEntity groupEntity = (GroupEntity)groupEntityLazy.getValue();

        if(groupEntity!=null){
            Fragment hisnGroupFragment = new HisnDuaaListFragment();
            // The group travels in the arguments bundle under EXTRA_HISN_GROUP_ENTITY, so any code
            // reading it back must use the same key.
            hisnGroupFragment.setArguments(BundleKt.bundleOf(new Pair("EXTRA_HISN_GROUP_ENTITY", groupEntity)));
            return hisnGroupFragment;
        }

        return new HisnCategoriesFragment();
    }



}
