/*
 * Injects the home fragment's dependencies when it attaches. Either onAttach overload first builds
 * a context wrapper once, then calls injectFragment. injectFragment runs at most once and fills
 * the fragment's fields from the component returned by generatedComponent. That component's
 * manager is created lazily under a lock. The same wrapper is what getContext returns and what the
 * cloned layout inflater is built on, and the view-model factory wraps the superclass factory
 * through Hilt's default factories.
 */
package com.caltavik.main.ui.screen.main;

import app.home.HomeComponent;

import app.di.AppComponent;
import app.di.AppComponent2;

import app.navigation.ActivityNavigator;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.sync.BaseScreenFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.internal.DoubleCheck;

import analytics.Tracker;

public abstract class Hilt_HomeFragment extends BaseScreenFragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  /**
   * Set together with the wrapper. When it is false, getContext returns null whenever the host
   * context is gone; when it is true, getContext returns the stored wrapper even then.
   */
  public boolean disableGetContextFix;

  /**
   * Declared volatile so that the unlocked null check in generatedComponent sees a fully built
   * manager created on another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set by injectFragment so that the two onAttach paths and any repeated attach inject only once.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach must be to the same activity the existing wrapper was built for, and a
    // different activity fails this check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapped context means views inflated by this fragment get that
    // wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated component used to inject members into this instance.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // inner check stops two threads from each creating one.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper, so a later change of host context is not picked up
    // here.
    if (contextWrapper == null) {
      Context super_ctx = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(super_ctx, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFragment() {
    if (!injected) {
      // This is a known unsafe cast, but is safe in the only correct use case:
      // HomeFragment extends Hilt_HomeFragment
      injected = true;
      HomeComponent bridge = ((HomeComponent) generatedComponent());
      HomeFragment hf = (HomeFragment) this;
      // The component is read as AppComponent to reach its component and module fields, which hold
      // the providers used below.
      AppComponent bridgeImpl = (AppComponent) bridge;
      AppComponent2 appComp = bridgeImpl.component;
      // The tracker and the navigator are fetched right away, once for the single injection.
      hf.appGeneralAnalytics = (Tracker) appComp.trackerProvider.get();
      hf.mainDependencyBridge = (ActivityNavigator) bridgeImpl.module.mainDependencyBridgeProvider.get();
      // DoubleCheck.provider wraps these providers so that each value is created on its first get
      // and then reused.
      hf.appLocationManager = DoubleCheck.provider(appComp.locationManagerProvider);
      hf.appSettingsManager = DoubleCheck.provider(appComp.settingsManagerProvider);
    }
  }
}
