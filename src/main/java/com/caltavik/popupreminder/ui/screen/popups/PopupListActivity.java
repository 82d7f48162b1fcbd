/*
 * Hilt-enabled screen activity that hosts a PopupListFragment, creates its component manager
 * lazily, and keeps a SavedStateHandleHolder from that manager between onCreate and onDestroy.
 */
package com.caltavik.popupreminder.ui.screen.popups;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.sync.BaseScreenActivity;

import androidx.lifecycle.ViewModelProvider;

import app.home.ActivityInjector;

public final class PopupListActivity extends BaseScreenActivity implements GeneratedComponentManager<Object> {
   public static final int DEFAULT_VALUE;
   public SavedStateHandleHolder crashHandler;
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock;
   public boolean injected;

   static {
      DEFAULT_VALUE = 0;
   }

   public PopupListActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      // Registered in the constructor, so the injector listener is in place before the activity's
      // context becomes available.
      addOnContextAvailableListener(new ActivityInjector(this, 19));
   }

   @Override
   public final Fragment createFragment() {
      Fragment fragment = new PopupListFragment();
      // The fragment gets an empty, non-null arguments bundle.
      fragment.setArguments(Bundle.EMPTY);
      return fragment;
   }

   public final ActivityComponentManager getComponentManager() {
      // Double-checked locking on the volatile field creates the ActivityComponentManager once.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager((Activity) this);
            }
         }
      }
      return this.componentManager;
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
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The holder is fetched only when the Application is a Hilt component manager. Otherwise
      // crashHandler stays null and onDestroy skips clearing.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.crashHandler = this.getComponentManager().getSavedStateHandleHolder();
         // When the holder reports itself invalid, it receives the default view-model creation
         // extras.
         if (this.crashHandler.isInvalid()) {
            SavedStateHandleHolder holder = this.crashHandler;
            holder.setExtras(getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.crashHandler;
      // The field is null when onCreate skipped the holder, hence the guard before clearing.
      if (holder != null) {
         holder.clear();
      }

   }
}
