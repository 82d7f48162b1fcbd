/*
 * Attaches the search fragment to a Hilt fragment component and fills its fields from that
 * component. When the host attaches it, onAttach builds a context wrapper around the host context
 * and then runs injection once. getContext and onGetLayoutInflater hand out wrappers tied to this
 * fragment. generatedComponent lazily creates the component manager that both injection and view
 * model creation draw on, and the injected flag plus the null check on contextWrapper stop
 * repeated attach calls from redoing work.
 */
package com.caltavik.quran.ui.screen.search;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import di.FragmentComponentImpl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import app.sync.BaseScreenFragment;

import searchinjector.QuranSearchFragment_GeneratedInjector;

import analytics.Tracker;

public abstract class Hilt_QuranSearchFragment extends BaseScreenFragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  /**
   * When true, getContext keeps returning the existing wrapper even after the host context is
   * gone; it is set in initContextWrapper.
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
    // one fragment instance cannot be reattached to a new host.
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
    // both overloads can run for one attach; the null check and the injected flag turn the second
    // pass into a no-op.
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
      QuranSearchFragment_GeneratedInjector injector = (QuranSearchFragment_GeneratedInjector) generatedComponent();
      QuranSearchFragment fragment = (QuranSearchFragment) this;
      // The cast to the concrete component exposes its provider fields directly; a component of
      // another type throws ClassCastException.
      FragmentComponentImpl component = (FragmentComponentImpl) injector;
      // The tracker is resolved now, while the search dependency is wrapped in DoubleCheck.lazy,
      // resolved on its first get() and then cached.
      fragment.appGeneralAnalytics = (Tracker) component.singletonComponent.trackerProvider.get();
      fragment.lazySearchDependency = dagger.internal.DoubleCheck.lazy(component.activityRetainedComponent.searchDependencyProvider);
    }

  }
}
