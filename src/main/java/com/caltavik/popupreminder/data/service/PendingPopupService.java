/*
 * Foreground service that, unless told to stop, shows a notification, listens for the USER_PRESENT
 * broadcast through a PopupReceiver and posts a popup runnable to the main-thread handler. Hilt
 * fills the inherited settings and popupDao fields in onCreate before the superclass runs.
 * onDestroy removes the runnable and unregisters the receiver.
 */
package com.caltavik.popupreminder.data.service;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.caltavik.popupreminder.data.receiver.PopupReceiver;

import app.database2.PopupDao;

import app.di.FeatureModule;
import app.di.AppComponent2;

import kotlin.LazyKt;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import kotlin.Lazy;

import app.service.ForegroundServiceInjector;
import app.popup4.ProviderFactory;
import app.popup4.ReminderNotificationService;

import app.settings2.TransliterationSettings;

public final class PendingPopupService extends ReminderNotificationService implements dagger.hilt.internal.GeneratedComponentManager {
   public static final int DEFAULT_VALUE;
   public volatile ServiceComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public final PopupReceiver popupReceiver = new PopupReceiver();
   public final Handler handler = new Handler(Looper.getMainLooper());
   /**
    * Built once, on the first getValue(). onStartCommand and onDestroy must get the same Runnable
    * instance, because Handler.removeCallbacks matches by identity.
    */
   public final Lazy lazyPopupRunnable = LazyKt.lazy(new ProviderFactory(this, 0));

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Double-checked locking on the volatile field creates the component manager once, even under
    * concurrent calls.
    */
   @Override
   public final Object generatedComponent() {
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = new ServiceComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   @Override
   public final void onCreate() {
      // The fields are filled before super.onCreate(), so they are already set when the
      // superclass's onCreate runs. The flag limits this to one pass.
      if (!injected) {
         injected = true;
         AppComponent2 singletonComponent = ((FeatureModule) (ForegroundServiceInjector) generatedComponent()).appComponent;
         settings = (TransliterationSettings) singletonComponent.transliterationSettingsProvider.get();
         popupDao = (PopupDao) singletonComponent.popupDaoProvider.get();
      }
      super.onCreate();
   }

   @Override
   public final void onDestroy() {
      // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
      // for example after a start that took the stop path. The catch lets super.onDestroy() still
      // run.
      try {
         handler.removeCallbacks((Runnable) lazyPopupRunnable.getValue());
         unregisterReceiver(popupReceiver);
      } catch (Exception exception) {
         exception.printStackTrace();
      }

      super.onDestroy();
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      super.onStartCommand(intent, flags, startId);
      // Returns 2 (Service.START_NOT_STICKY) when stopping and 1 (START_STICKY) otherwise, reusing
      // the flags parameter to hold the result.
      if (shouldStop) {
         flags = 2;
      } else {
         startForegroundNotification();
         IntentFilter filter = new IntentFilter();
         filter.addAction("android.intent.action.USER_PRESENT");
         registerReceiver(popupReceiver, filter);
         handler.post((Runnable) lazyPopupRunnable.getValue());
         flags = 1;
      }

      return flags;
   }
}
