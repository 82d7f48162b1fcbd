package com.caltavik.settings.ui.screen.prayer.calculationSettings;

import listeners.ContextAvailableListener;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.huawei.agconnect.crash.internal.f_2;

import viewmodel.ViewModelStoreOwner;

import generated.GeneratedComponentManager;

import app.component.ActivityComponentManager;

import screens.BaseScreenActivity;

import factories.ViewModelStoreHelper;

/**
 * Hosts CalculationSettingsFragment. Its component is created lazily through getComponentManager.
 */
public final class CalculationSettingsActivity extends BaseScreenActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public f_2 crashReporter;

    public boolean injected = false;

    public static final int initialValue = 0;

    public CalculationSettingsActivity() {

        addOnContextAvailableListener(new ContextAvailableListener(this, 14));


    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking under componentManagerLock: volatile makes the single manager
        // visible to all threads.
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
    public final ViewModelStoreOwner getDefaultViewModelProviderFactory() {
        return ViewModelStoreHelper.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Fragment createFragment() {
        // Each call builds a new fragment instance.
        return new CalculationSettingsFragment();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) { //checks if the application implements generated component manager
            // crashReporter stays null when this check fails, and onDestroy relies on that.
            crashReporter = getComponentManager().getCrashReporter();
            if (crashReporter.n()) {
                crashReporter.b = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (crashReporter != null) {
            // Cleared so the value assigned in onCreate does not outlive this activity.
            crashReporter.b = null;
        }
    }
}
