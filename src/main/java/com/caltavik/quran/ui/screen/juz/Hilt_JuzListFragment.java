/*
 * Connects JuzListFragment to Hilt: on attach it wraps the host context once, then injects a
 * tracker and a lazily resolved event logger into the concrete subclass. The fragment component
 * manager is built on first use and is shared by injection, inflation and view-model lookups.
 * injectIfNeeded relies on initializeContext having run first, and both attach overloads keep that
 * order.
 */
package com.caltavik.quran.ui.screen.juz;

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

import juz.JuzListFragmentComponent;

import analytics.Tracker;

import dagger.internal.DoubleCheck;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_JuzListFragment extends BaseScreenFragment implements GeneratedComponentManager {
  public ContextWrapper componentContext;
  public boolean hiltContextAvailable;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_JuzListFragment() {}

  @Override
  public final Context getContext() {
    // Null is returned only when the host context is gone and the flag set in initializeContext is
    // false; otherwise initializeContext runs, which does nothing once the first wrapper exists.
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
    // A retained fragment reattached to a new activity would keep a wrapper and injected fields
    // tied to the old one, so checkState throws in that case; the first attach passes because the
    // wrapper is still null.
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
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
    // Wraps the base factory so view models bound in Hilt are created from this fragment's
    // component, with the base factory used for all others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectIfNeeded() {
    if (!injected) {
      // The flag is raised before any provider runs, so a throwing provider leaves the fields
      // unset and no later attach retries.
      injected = true;
      JuzListFragmentComponent fragmentComponent = (JuzListFragmentComponent) generatedComponent();
      JuzListFragment fragment = (JuzListFragment) this;
      AppComponent appComponent = (AppComponent) fragmentComponent;
      fragment.appGeneralAnalytics = (Tracker) appComponent.component.trackerProvider.get();
      ActivityComponent activityComponent = appComponent.activityComponent;
      // The wrapped settings provider is not used here.
      DoubleCheck.lazy(activityComponent.quranSettingsProvider);
      // DoubleCheck.lazy defers the logger until the first get() and returns that same instance on
      // every later call.
      fragment.quranAnalyticsManager = DoubleCheck.lazy(activityComponent.surahEventLoggerProvider);
    }
  }
}
