/*
 * Supplies SurahTranslationFragment, which builds on BaseSurahFragment, with a tracker, a lazily
 * resolved event logger and a settings object from its Hilt component. Both attach overloads
 * create the context wrapper before injecting, and the injected flag limits injection to one pass
 * per instance. The component manager is built lazily under double-checked locking and is shared
 * with the inflater and the view-model factory.
 */
package com.caltavik.quran.ui.screen.reading.surah;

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

import app.settings2.QuranSettings;

import app.sync.BaseScreenFragment;

import translation.SurahTranslationFragmentComponent;

import analytics.Tracker;

import dagger.internal.DoubleCheck;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SurahTranslationFragment extends BaseSurahFragment implements GeneratedComponentManager {
  public ContextWrapper componentContext;
  public boolean hiltContextAvailable;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SurahTranslationFragment() {}

  @Override
  public final Context getContext() {
    // A detached fragment returns null unless the flag read when the wrapper was built is true; in
    // that case the old wrapper is returned.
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
    // A null wrapper means there was no earlier attach; otherwise a different activity makes
    // checkState throw with the message below.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    initializeContext();
    injectIfNeeded();
  }

  @Override
  public final void onAttach(Context context) {
    // Unlike the Activity overload, this path does not compare hosts before reusing an existing
    // wrapper.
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
    // View models marked for Hilt are created from this fragment's component; any other view model
    // falls back to the factory returned by the base class.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed only when the wrapper is first built, and not recomputed on later attaches.
      hiltContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      SurahTranslationFragmentComponent fragmentComponent = (SurahTranslationFragmentComponent) generatedComponent();
      // The cast throws ClassCastException unless this object is a SurahTranslationFragment.
      SurahTranslationFragment fragment = (SurahTranslationFragment) this;
      AppComponent appComponent = (AppComponent) fragmentComponent;
      fragment.appGeneralAnalytics = (Tracker) appComponent.component.trackerProvider.get();
      ActivityComponent activityComponent = appComponent.activityComponent;
      fragment.quranAnalyticsManager = DoubleCheck.lazy(activityComponent.surahEventLoggerProvider);
      fragment.quranSettingsManager = (QuranSettings) activityComponent.quranSettingsProvider.get();
    }
  }
}
