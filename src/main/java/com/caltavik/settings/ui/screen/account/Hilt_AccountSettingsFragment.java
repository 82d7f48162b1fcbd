/*
 * Attaches the account settings fragment to a Hilt fragment component and fills its tracker and
 * two lazy fields from the singleton part of that component. On attach it first wraps the host
 * context and then injects once. getContext and onGetLayoutInflater return wrappers bound to this
 * fragment. generatedComponent lazily creates the component manager shared by injection and view
 * model creation, and the injected flag plus the null check on contextWrapper keep a second attach
 * from repeating work.
 */
package com.caltavik.settings.ui.screen.account;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import accountinjector.AccountSettingsFragment_GeneratedInjector;

import com.caltavik.settings.ui.base.BaseSettingsListFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import di.FragmentComponentImpl;
import app.di.AppComponent2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import analytics.Tracker;

public abstract class Hilt_AccountSettingsFragment extends BaseSettingsListFragment implements GeneratedComponentManager {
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
    inject();
  }
  @Override
  public final void onAttach(Context context) {
    // Fragment.onAttach(Context) itself calls onAttach(Activity) when the host has an activity, so
    // both overloads can run for one attach; the guards make the second pass a no-op.
    super.onAttach(context);
    initContextWrapper();
    inject();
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

  public final void inject() {
    if (!injected) {
      // Set before the work, so a failure during injection is not retried on a later attach.
      injected = true;
      // Field injection straight from the fragment component.
      AccountSettingsFragment_GeneratedInjector injector = (AccountSettingsFragment_GeneratedInjector) generatedComponent();
      AccountSettingsFragment fragment = (AccountSettingsFragment) this;
      // The cast to the concrete component exposes its provider fields; a component of another
      // type throws ClassCastException.
      FragmentComponentImpl component = (FragmentComponentImpl) injector;
      AppComponent2 singletonComponent = component.singletonComponent;
      // Only the tracker is resolved now.
      fragment.appGeneralAnalytics = (Tracker) singletonComponent.trackerProvider.get();
      // Both managers are wrapped in DoubleCheck.lazy, so each provider is called on the first
      // get() and its result is cached.
      fragment.appSessionManager = dagger.internal.DoubleCheck.lazy(singletonComponent.appSessionManagerProvider);
      fragment.profileAnalyticsManager = (dagger.Lazy) dagger.internal.DoubleCheck.lazy(singletonComponent.accountSingletonDependencyProvider);
    }

  }
}
