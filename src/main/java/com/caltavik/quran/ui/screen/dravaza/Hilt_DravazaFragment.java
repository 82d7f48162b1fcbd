/*
 * Wires DravazaFragment into Hilt's dependency graph: the attach callbacks build one context
 * wrapper, and then fill the fragment's analytics fields exactly once. The fragment component is
 * created lazily under a lock and then reused. Layout inflation and view-model creation are routed
 * through it as well. Both attach paths call initializeContext before injectIfNeeded, and
 * getContext hands out the wrapper instead of the host context.
 */
package com.caltavik.quran.ui.screen.dravaza;

import app.di.ActivityComponent;
import app.di.AppComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import app.sync.BaseScreenFragment;

import dravaza.DravazaFragmentComponent;

import analytics.Tracker;

import app.quran.analytics.SurahEventLogger;

import dagger.internal.DoubleCheck;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_DravazaFragment extends BaseScreenFragment implements GeneratedComponentManager {
  public ContextWrapper componentContext;
  public boolean hiltContextAvailable;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DravazaFragment() {}

  @Override
  public final Context getContext() {
    // Returns null before attach, and after detach when the flag read in initializeContext is
    // false; when that flag is true, the stored wrapper keeps being returned after the host is
    // gone.
    if (super.getContext() == null && !hiltContextAvailable) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects a second attach to a different activity: once a wrapper exists, its activity must
    // match the new one or checkState throws, because the wrapper and the once-injected fields
    // stay bound to the first host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    initializeContext();
    injectIfNeeded();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper around this fragment, so views inflated for it can
    // reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The flag is set before resolving, so if a provider throws, the fields stay unset and later
   * attaches do not retry. The cast requires this object to be a DravazaFragment.
   */
  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      DravazaFragmentComponent fragmentComponent = (DravazaFragmentComponent) generatedComponent();
      DravazaFragment fragment = (DravazaFragment) this;
      AppComponent appComponent = (AppComponent) fragmentComponent;
      fragment.appGeneralAnalytics = (Tracker) appComponent.component.trackerProvider.get();
      ActivityComponent activityComponent = appComponent.activityComponent;
      // The wrapped settings provider is not used here.
      DoubleCheck.lazy(activityComponent.quranSettingsProvider);
      fragment.quranAnalyticsManager = (SurahEventLogger) activityComponent.surahEventLoggerProvider.get();
    }
  }
}
