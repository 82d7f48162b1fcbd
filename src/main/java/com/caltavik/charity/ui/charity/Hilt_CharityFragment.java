/*
 * Base class that gives CharityFragment Hilt injection. On attach it wraps the host context and
 * lazily builds a FragmentComponentManager. It then pulls a Tracker from the singleton component
 * into the fragment's appGeneralAnalytics field. getContext hands out the wrapped context.
 * Injection runs once per instance, guarded by the injected flag.
 */
package com.caltavik.charity.ui.charity;

import android.content.ContextWrapper;

import app.di.AppComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import injection.CharityFragment_GeneratedInjector;

import app.sync.BaseScreenFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import analytics.Tracker;

@SuppressWarnings("all")
public abstract class Hilt_CharityFragment extends BaseScreenFragment implements GeneratedComponentManager  {
  public ContextWrapper componentContext;

  public boolean contextFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CharityFragment() {
    super();
  }

  @Override
  public final Context getContext() {
    // With no base context and contextFixed false, the fragment counts as detached and null is
    // returned. With contextFixed true, the method goes on and returns the wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Rejects a reattach to a different activity. A wrapper left from an earlier attach must
    // resolve to this same activity, or checkState fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Both onAttach overloads can run for one attach. The injected flag in injectFragment makes
    // the second call do nothing.
    injectFragment();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this cloned inflater get a Hilt fragment context wrapper instead of
    // the plain host context.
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

  public final void ensureComponentContext() {
    if (componentContext == null) {
      Context superContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
      // Computed only on the first call, from the same base context the wrapper was built around.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFragment() {
    if (!injected) {
      injected = true;
      // The component must implement both CharityFragment_GeneratedInjector and AppComponent, and
      // this object must be a CharityFragment. Otherwise the casts throw ClassCastException.
      CharityFragment_GeneratedInjector injector = ((CharityFragment_GeneratedInjector) generatedComponent());
      ((CharityFragment) this).appGeneralAnalytics = (Tracker) ((AppComponent) injector).singletonComponent.trackerProvider.get();
    }
  }
}
