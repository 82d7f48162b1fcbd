/*
 * Injects QuranPagesFragment once, on first attach, with a tracker, a lazily resolved event
 * logger, a settings object and the value from the bookmark repository provider. Attach first
 * builds a context wrapper, and injection then reads the component from a lazily created,
 * lock-guarded manager. The same component also backs inflation and view-model creation.
 * getContext returns the wrapper rather than the raw host context.
 */
package com.caltavik.quran.ui.screen.reading.book;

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

import dagger.hilt.internal.GeneratedComponentManager;

import app.settings2.QuranSettings;

import app.sync.BaseScreenFragment;

import pages.QuranPagesFragmentComponent;

import analytics.Tracker;

import dagger.internal.DoubleCheck;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_QuranPagesFragment extends BaseScreenFragment implements GeneratedComponentManager {
  public ContextWrapper componentContext;
  public boolean hiltContextAvailable;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_QuranPagesFragment() {}

  @Override
  public final Context getContext() {
    // Before the first attach, super.getContext() is null and the flag is still false, so null is
    // returned; after detach, the flag decides between null and the stored wrapper.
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
    // Guards against one instance being attached to two activities: a null wrapper means a first
    // attach and passes, otherwise the wrapper's activity must equal the new one.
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
    // The manager builds its component on the first call and returns the same one afterwards.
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

  public final void injectIfNeeded() {
    if (!injected) {
      // Set first, so a repeated attach does not inject twice; if a provider throws, the remaining
      // fields stay unset and are not retried.
      injected = true;
      QuranPagesFragmentComponent fragmentComponent = (QuranPagesFragmentComponent) generatedComponent();
      QuranPagesFragment fragment = (QuranPagesFragment) this;
      AppComponent appComponent = (AppComponent) fragmentComponent;
      fragment.appGeneralAnalytics = (Tracker) appComponent.component.trackerProvider.get();
      ActivityComponent activityComponent = appComponent.activityComponent;
      // Wrapped in DoubleCheck.lazy, the logger is not created until its first get(), while the
      // settings and page loader below are resolved now.
      fragment.quranAnalyticsManager = DoubleCheck.lazy(activityComponent.surahEventLoggerProvider);
      fragment.quranSettingsManager = (QuranSettings) activityComponent.quranSettingsProvider.get();
      fragment.pageLoader = appComponent.component.pageBookmarkRepositoryProvider.get();
    }
  }
}
