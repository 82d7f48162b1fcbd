package com.caltavik.duas.ui.screens.duas.quran;

import app.home.ActivityInjector;

import ui.BaseContentActivity;

import viewmodel.ViewModelStoreHelper;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.huawei.agconnect.crash.internal.f_2;

import androidx.lifecycle.ViewModelProvider;

import ij.b_2;

/**
 * Hosts QuranCompletionDuaaFragment and takes no arguments, unlike DuasActivity.
 */
public final class QuranCompletionDuaaActivity extends BaseContentActivity implements b_2 {
    public f_2 savedStateHandleHolder;
    public volatile gj.b_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public QuranCompletionDuaaActivity() {
        l(new ActivityInjector(this, 5));
    }

    @Override
    public final Fragment createFragment() {
        return new QuranCompletionDuaaFragment();
    }

    /**
     * Double-checked locking: the volatile field plus the lock give exactly one manager.
     */
    public final gj.b_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new gj.b_2((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object e() {
        return componentManager().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelStoreHelper.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is touched only if the application implements b_2 and n() returns true.
        if (getApplication() instanceof b_2 && (savedStateHandleHolder = componentManager().c()).n()) {
            savedStateHandleHolder.b = i();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the value set in onCreate; null when onCreate skipped it.
        f_2 holder = savedStateHandleHolder;
        if (holder != null) {
            holder.b = null;
        }
    }
}
