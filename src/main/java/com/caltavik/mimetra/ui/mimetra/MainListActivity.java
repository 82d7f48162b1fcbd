package com.caltavik.mimetra.ui.mimetra;

import lambdas.ContextAvailableCallback;

import base.BaseActivity;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import yh.b_2;

/**
 * Hosts a single MainListFragment.
 */
public final class MainListActivity extends BaseActivity implements b_2 {
    public static final int INITIAL_VALUE = 0;
    public Y3.b_2 stateHolder;
    public volatile wh.b_2 activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public MainListActivity() {
        m(new ContextAvailableCallback(this, 6));
    }

    @Override
    public final Fragment createFragment() {
        MainListFragment fragment = new MainListFragment();
        // The fragment gets a non-null arguments bundle with no keys.
        fragment.setArguments(Bundle.EMPTY);
        return fragment;
    }

    public final wh.b_2 getActivityComponentManager() {
        // Lazily created once, guarded by double-checked locking.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new wh.b_2((Activity) this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final Object e() {
        return getActivityComponentManager().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return M4.n_2.d(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // stateHolder is assigned whenever the application implements b_2, even if u() is false.
        // Its b field is set only when u() is true.
        if (getApplication() instanceof b_2 && (stateHolder = getActivityComponentManager().c()).u()) {
            stateHolder.b = j();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Y3.b_2 holder = stateHolder;
        // stateHolder stays null if the application is not a b_2. The check skips clearing in that
        // case.
        if (holder != null) {
            holder.b = null;
        }
    }
}
