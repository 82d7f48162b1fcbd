/*
 * Hosts the search screen: it supplies a fresh search fragment to its base class and owns an
 * activity-level component manager. The constructor registers an injector listener. onCreate then
 * takes the saved-state holder from the component manager, and onDestroy clears it. View models
 * use the factory from DefaultViewModelFactories, built on the same activity.
 */
package com.caltavik.quran.ui.screen.search;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.home.ActivityInjector;
import app.sync.BaseScreenActivity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

public final class QuranSearchActivity extends BaseScreenActivity implements GeneratedComponentManager<Object> {
  public static final int STABILITY;
  /**
   * Holds the SavedStateHandleHolder taken from the component manager; it stays null when the
   * application does not implement GeneratedComponentManager.
   */
  public SavedStateHandleHolder crashReporter;

  static {
    STABILITY = 0;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        
      
    Application app = getApplication();
    if (app instanceof GeneratedComponentManager) {
      ActivityComponentManager componentManager = getComponentManager();
      crashReporter = componentManager.getSavedStateHandleHolder();
      // An invalid holder is given the activity's default view model creation extras.
      if (crashReporter.isInvalid()) {
        crashReporter.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // onCreate() may not have run, so the field can still be null here.
    if (crashReporter != null) {
      // Clear the reference set in onCreate().
      crashReporter.clear();
    }
  }
  
  @Override
  public final Fragment createFragment() {
    Fragment fragment = new QuranSearchFragment();
    // Each call returns a new fragment with an empty, non-null arguments bundle.
    fragment.setArguments(new Bundle());
    return fragment;
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked under componentLock; the volatile field makes the finished manager visible to
    // other threads, and only one manager is ever created per activity.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager;
  }

  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public boolean injected = false;
  
  public QuranSearchActivity() {
    // Registered in the constructor so the listener is in place before any context-available
    // callback fires.
    addOnContextAvailableListener(new ActivityInjector(this, 22));
  }
}
