/*
 * Hooks QuranLandingFragment into Hilt. The first attach builds a context wrapper for the
 * fragment, then injects a tracker and a settings object, both fetched eagerly. A component
 * manager, created lazily and guarded by a lock, serves injection, the inflater's context and the
 * view-model factory. The injected flag limits injection to at most one pass per instance.
 */
package com.caltavik.quran.ui.screen.landing;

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

import landing.QuranLandingFragmentComponent;

import analytics.Tracker;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_QuranLandingFragment extends BaseScreenFragment implements GeneratedComponentManager {
  public ContextWrapper componentContext;
  public boolean hiltContextAvailable;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_QuranLandingFragment() {}

  @Override
  public final Context getContext() {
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
    // On a repeated attach, the existing wrapper's activity must be the one passed in; a different
    // activity makes checkState throw.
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
    // Inflation uses a clone bound to a wrapper around this fragment, so inflated views resolve
    // their dependencies through it; the inflater returned by super is not altered.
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeContext() {
    if (componentContext == null) {
      // Built only once; after detach super.getContext() is null, but the stored wrapper and flag
      // remain for getContext to consult.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      QuranLandingFragmentComponent fragmentComponent = (QuranLandingFragmentComponent) generatedComponent();
      QuranLandingFragment fragment = (QuranLandingFragment) this;
      AppComponent appComponent = (AppComponent) fragmentComponent;
      fragment.appGeneralAnalytics = (Tracker) appComponent.component.trackerProvider.get();
      // Both dependencies are resolved at attach time, so a provider failure surfaces during
      // onAttach rather than on first use.
      fragment.quranSettingsManager = (QuranSettings) appComponent.activityComponent.quranSettingsProvider.get();
    }
  }
}
