package com.caltavik.quran.ui.screen.search;

import app.home.ActivityInjector;
import screens.Scope2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.huawei.agconnect.crash.internal.f_2;

import androidx.lifecycle.ViewModelProvider;

import ij.b_2;

/**
 * Hosts a QuranSearchFragment. crashReporter stays null unless the application implements b_2.
 */
public final class QuranSearchActivity extends Scope2  implements b_2 {
  public static final int STABILITY;
  public f_2 crashReporter;

  static {
    STABILITY = 0;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        
      
    Application app = getApplication();
    if (app instanceof b_2) {
      gj.b_2 componentManager = getComponentManager();
      crashReporter = componentManager.c();
      // b is set only when n() is true, but onDestroy clears it whenever the reporter exists.
      if (crashReporter.n()) {
        crashReporter.b = i();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // onCreate() may not have run, so the field can still be null here.
    if (crashReporter != null) {
      // Clear the reference set in onCreate().
      crashReporter.b = null;
    }
  }
  
  @Override
  public final Fragment createFragment() {
    Fragment fragment = new QuranSearchFragment();
    // The fragment always gets an empty, non-null Bundle.
    fragment.setArguments(new Bundle());
    return fragment;
  }

  public final gj.b_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new gj.b_2((Activity) this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Volatile so the double-checked creation in getComponentManager publishes one gj.b_2 per
   * activity.
   */
  public volatile gj.b_2 componentManager;
  public final Object componentLock = new Object();
  
  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return H7.b_2.c(this, super.getDefaultViewModelProviderFactory());
  }
  
  public boolean injected = false;
  
  public QuranSearchActivity() {
    l(new ActivityInjector(this, 22));
  }
}
