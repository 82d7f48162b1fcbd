package com.caltavik.popupreminder.ui.screen.popups;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.huawei.agconnect.crash.internal.f_2;

import base.SingleFragmentActivity;

import androidx.lifecycle.ViewModelProvider;

import app.home.ActivityInjector;

public final class PopupListActivity extends SingleFragmentActivity implements ij.b_2 {
   public static final int DEFAULT_VALUE;
   public f_2 crashHandler;
   public volatile gj.b_2 componentManager;
   public final Object componentManagerLock;
   public boolean injected;

   static {
      DEFAULT_VALUE = 0;
   }

   public PopupListActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      // This is registered in the constructor, before onCreate, so it is in place before any
      // lifecycle callback.
      this.l(new ActivityInjector(this, 19));
   }

   @Override
   public final Fragment createFragment() {
      Fragment fragment = new PopupListFragment();
      fragment.setArguments(Bundle.EMPTY);
      return fragment;
   }

   public final gj.b_2 getComponentManager() {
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
      return getComponentManager().e();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return H7.b_2.c(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // crashHandler is set only when the application implements ij.b_2, and otherwise it stays
      // null.
      if (this.getApplication() instanceof ij.b_2) {
         this.crashHandler = this.getComponentManager().c();
         if (this.crashHandler.n()) {
            f_2 holder = this.crashHandler;
            holder.b = this.i();
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // The null check covers the case where onCreate never set crashHandler. Clearing b stops the
      // holder keeping a value from this destroyed activity.
      f_2 holder = this.crashHandler;
      if (holder != null) {
         holder.b = null;
      }

   }
}
