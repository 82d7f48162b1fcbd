/*
 * Host activity for the tasbih list screen. It creates a TasbihListFragment that carries the
 * screen's TasbihExtras, and connects itself to Hilt through an ActivityComponentManager.
 * Injection is registered as a context-available listener in the constructor, the extras are
 * resolved lazily on first use, and the component manager is created once under componentLock.
 * onCreate and onDestroy manage the SavedStateHandleHolder held in crashHandler.
 */
package com.caltavik.tasbih.ui.screen.list;

import callbacks.ObjectFactory;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import app.sync.BaseScreenActivity;

import kotlin.Pair;
import kotlin.Lazy;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.home.ActivityInjector;

import kotlin.LazyKt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.core.os.BundleKt;

public final class TasbihListActivity extends BaseScreenActivity implements GeneratedComponentManager<Object> {
    public static final int DEFAULT_VALUE = 0;
    public SavedStateHandleHolder crashHandler;
    public final Lazy extras;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public TasbihListActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 6));
        // The extras are computed only when createFragment first asks for them, and the value is
        // reused after that.
        extras = LazyKt.lazy(new ObjectFactory(this, 27));
    }

    @Override
    public final Fragment createFragment() {
        TasbihExtras tasbihExtras = (TasbihExtras) extras.getValue();
        Fragment tasbihListFragment = new TasbihListFragment();
        // Passing the extras as fragment arguments under the key extra_tasbih_extras keeps them
        // when the system re-creates the fragment.
        tasbihListFragment.setArguments(BundleKt.bundleOf(new Pair("extra_tasbih_extras", tasbihExtras)));
        return tasbihListFragment;
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application is itself a GeneratedComponentManager,
        // and it receives the default creation extras only while isInvalid is true. Otherwise
        // crashHandler stays null.
        if ((getApplication() instanceof GeneratedComponentManager) && (crashHandler = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            crashHandler.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is null when onCreate skipped the lookup, and in that case nothing is
        // cleared.
        SavedStateHandleHolder holder = crashHandler;
        if (holder != null) {
            holder.clear();
        }
    }
}
