package com.caltavik.prayer.ui.screen.main;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.huawei.agconnect.crash.internal.f_2;

import androidx.lifecycle.ViewModelProvider;

import component.ActivityComponentStore;

import app.home.ActivityInjector;

import generated.GeneratedComponentHolder;

import base.Scope2;

import factories.ViewModelStoreHelper;

public final class MonthlyPrayersActivity
        extends Scope2
        implements GeneratedComponentHolder {
    public static final int DEFAULT_VALUE = 0;
    public final Object componentManagerLock = new Object();
    public volatile ActivityComponentStore componentManager;
    public boolean injected = false;
    /**
     * This stays null when the application is not a GeneratedComponentHolder, which is why
     * onDestroy checks for null.
     */
    public f_2 crashHandler;

    public MonthlyPrayersActivity() {
        l((new ActivityInjector(this, 2)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The crash handler comes from the component, so it is looked up only when the application
        // supplies one.
        if (this.getApplication() instanceof GeneratedComponentHolder) {
            this.crashHandler = this.getComponentManager().getCrashHandler();
            if (this.crashHandler.n()) {
                this.crashHandler.b = this.i();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        f_2 handler = this.crashHandler;
        if (handler != null) {
            // This clears the value set in onCreate, so the handler keeps nothing from this
            // activity after it is destroyed.
            handler.b = null;
        }
    }

    @Override
    public final Fragment createFragment() {
        // A new fragment is created on every call and nothing is cached.
        return new MonthlyPrayersFragment();
    }

    public final ActivityComponentStore getComponentManager() {
        // Double-checked locking on a volatile field gives one ActivityComponentStore per activity
        // instance, and every thread sees it fully built.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    Activity activity = (Activity) this;
                    this.componentManager = new ActivityComponentStore(activity);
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
        return ViewModelStoreHelper.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
