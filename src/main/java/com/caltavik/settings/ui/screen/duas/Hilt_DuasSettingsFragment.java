/*
 * Attaches the duas settings fragment to a Hilt fragment component and fills its fields, taking
 * the tracker from the singleton part and two stores from the activity-retained part. On attach it
 * wraps the host context and then injects once. getContext and onGetLayoutInflater return wrappers
 * bound to this fragment. generatedComponent lazily builds the component manager behind both
 * injection and view model creation, and the injected flag and the null check on contextWrapper
 * keep repeated attach calls from redoing work.
 */
package com.caltavik.settings.ui.screen.duas;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.settings2.BookmarkSettingsStore;
import app.reminders.ReminderScheduler;
import app.sync.BaseScreenFragment;

import duasinjector.DuasSettingsFragment_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import app.di.RetainedComponent;
import di.FragmentComponentImpl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import analytics.Tracker;

public abstract class Hilt_DuasSettingsFragment extends BaseScreenFragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  /**
   * When true, getContext keeps returning the existing wrapper after the host context is gone; it
   * is set in initContextWrapper.
   */
  public boolean hasContextWrapper;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null only when there is no host context and the flag is false; with the flag true, a
    // detached fragment still gets its old wrapper.
    if (super.getContext() == null && !hasContextWrapper) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails with an IllegalStateException if a wrapper already exists for a different activity, so
    // the fragment cannot be reattached to a new host.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }
  @Override
  public final void onAttach(Context context) {
    // Fragment.onAttach(Context) itself calls onAttach(Activity) when the host has an activity, so
    // both overloads can run for one attach; the guards make the second pass a no-op.
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater result = super.onGetLayoutInflater(bundle);
    // The cloned inflater carries a wrapper that points at this fragment, so views inflated
    // through it can reach the fragment's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
  @Override
  public final Object generatedComponent() {
    // Double-checked creation of the component manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to DefaultViewModelFactories, which returns the factory this
    // fragment's view models are built with.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context _context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(_context, this);
      // Read only together with the first wrapper; nothing here resets it.
      hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectIfNeeded() {
    if (!injected) {
      // Set before the work, so a failure during injection is not retried on a later attach.
      injected = true;
      // Field injection straight from the fragment component.
      DuasSettingsFragment_GeneratedInjector injector = (DuasSettingsFragment_GeneratedInjector) generatedComponent();
      DuasSettingsFragment fragment = (DuasSettingsFragment) this;
      // The cast to the concrete component exposes its provider fields; a component of another
      // type throws ClassCastException.
      FragmentComponentImpl component = (FragmentComponentImpl) injector;
      fragment.appGeneralAnalytics = (Tracker) component.singletonComponent.trackerProvider.get();
      // Both values below come from the activity-retained component and, like the tracker, are
      // fetched eagerly with get() instead of being wrapped in a lazy.
      RetainedComponent activityRetainedComponent = component.activityRetainedComponent;
      fragment.settingsStore = (ReminderScheduler) activityRetainedComponent.reminderSchedulerProvider.get();
      fragment.duaaSettingsManager = (BookmarkSettingsStore) activityRetainedComponent.bookmarkSettingsStoreProvider.get();
    }

  }
}
