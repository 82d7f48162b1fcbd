/*
 * Hosts a CharityFragment screen and connects the activity to Hilt. A lazily built
 * ActivityComponentManager supplies the generated component, and the default ViewModel factory is
 * wrapped by Hilt. A SavedStateHandleHolder from that manager is set up in onCreate and cleared in
 * onDestroy. The ActivityInjector listener is registered in the constructor, so it is in place
 * before creation begins.
 */
package com.caltavik.charity.ui.charity;

import app.home.ActivityInjector;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.sync.BaseScreenActivity;

import dagger.hilt.internal.GeneratedComponentManager;

@SuppressWarnings("all")
public final class CharityActivity extends BaseScreenActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder crashHandler;

  public CharityActivity() {
    addOnContextAvailableListener(new ActivityInjector(this, 9));
  }

  @Override
  public final Fragment createFragment() {
    // Each call builds a new fragment whose argument Bundle is empty rather than null.
    Fragment fragment = new CharityFragment();
    fragment.setArguments(Bundle.EMPTY);
    return fragment;
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the unlocked null test skips the lock once the manager exists. The
    // second test, inside the lock, stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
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
    return DefaultViewModelFactories.getActivityFactory(CharityActivity.this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the Application implements GeneratedComponentManager.
    // Otherwise crashHandler stays null, which is why onDestroy checks it.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.crashHandler = getComponentManager().getSavedStateHandleHolder();
      if (this.crashHandler.isInvalid()) {
        this.crashHandler.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (crashHandler != null) {
      crashHandler.clear();
    }
  }
}
