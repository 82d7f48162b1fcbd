package com.caltavik.qibla.ui.screen;

import app.home.ActivityInjector;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.huawei.agconnect.crash.internal.f_2;

import androidx.lifecycle.ViewModelProvider;

import component.ActivityComponentStore;

import generated.GeneratedComponentHolder;

import base.Scope2;

import factories.ViewModelStoreHelper;

public final class QiblaActivity
        extends Scope2
        implements GeneratedComponentHolder {
    /**
     * Not read anywhere in this class.
     */
    public static final int DEFAULT_VALUE = 0;
    public final Object componentManagerLock = new Object();
    public volatile ActivityComponentStore componentManager;
    public boolean injected = false;
    /**
     * This remains null unless the application is a GeneratedComponentHolder, so onDestroy guards
     * against null.
     */
    public f_2 crashHandler;

    public QiblaActivity() {
        l((new ActivityInjector(this, 10)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The crash handler is taken from the component, so it is only fetched when the
        // application provides one.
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
            // This drops the value stored in onCreate, so the handler holds nothing from this
            // activity once it is destroyed.
            handler.b = null;
        }
    }

    @Override
    public final Fragment createFragment() {
        // Each call returns a fresh QiblaFragment, and nothing is cached.
        return new QiblaFragment();
    }

    public final ActivityComponentStore getComponentManager() {
        // Double-checked locking on the volatile field creates exactly one ActivityComponentStore
        // per activity and publishes it fully built.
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
