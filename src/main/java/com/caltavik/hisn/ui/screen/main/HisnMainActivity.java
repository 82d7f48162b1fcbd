package com.caltavik.hisn.ui.screen.main;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import base.Scope2;

import callbacks.ActivityCallback;
import app.component.ActivityComponentManager;
import kotlin.LazyKt;
import app.popup4.ProviderFactory;

import com.caltavik.hisn.data.model.entity.GroupEntity;
import com.huawei.agconnect.crash.internal.f_2;

import androidx.lifecycle.ViewModelProvider;

import hilt.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.Pair;

import bundle.BundleKt;

import helpers.ViewModelStoreHelper;

/**
 * Single-screen host that picks its fragment in createFragment from the optional group.
 */
public final class HisnMainActivity extends Scope2 implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation in getActivityComponentManager publishes a fully
     * built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return activityComponentManager;
    }

    public f_2 crashReporter;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        return ViewModelStoreHelper.wrapActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // crashReporter is only created when the application is a GeneratedComponentManager.
        // Otherwise it stays null, which onDestroy allows for.
        if(getApplication() instanceof GeneratedComponentManager){
            crashReporter = getActivityComponentManager().createCrashReporter();
            if(crashReporter.n()) crashReporter.b = i();
        }
    }

    @Override
    public final void onDestroy(){
        super.onDestroy();
        // Drops the value stored in onCreate so the reporter does not hold it past destroy.
        if(crashReporter!=null) crashReporter.b = null;
    }

    {
        // Instance initializer, so this runs at construction, before onCreate.
        l(new ActivityCallback(this, 23));
    }


    public static final int defaultFlag = 0;


    /**
     * Resolved on first getValue, which happens in createFragment.
     */
    public final Lazy groupEntityLazy = LazyKt.lazy(new ProviderFactory(this, 11));

    // Opens the duaa list of the passed group, or the category list when none was passed.
    @Override
    public final Fragment createFragment(){
        GroupEntity groupEntity = (GroupEntity)groupEntityLazy.getValue();

        if(groupEntity!=null){
            Fragment hisnGroupFragment = new HisnDuaaListFragment();
            // The group travels in a bundle under the key EXTRA_HISN_GROUP_ENTITY. Any reader of
            // it must use the same key.
            hisnGroupFragment.setArguments(BundleKt.bundleOf(new Pair("EXTRA_HISN_GROUP_ENTITY", groupEntity)));
            return hisnGroupFragment;
        }

        return new HisnCategoriesFragment();
    }



}
