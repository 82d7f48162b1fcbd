/*
 * Hilt base class for the popup list fragment. It wraps the fragment's context in a component
 * context, injects dependencies into PopupListFragment on the first attach, and routes view-model
 * creation and layout inflation through Hilt. Both onAttach overloads call initComponentContext
 * before injectFragment, so the wrapper exists before anything is resolved.
 */
package com.caltavik.popupreminder.ui.screen.popups;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.sync.BaseScreenFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import di.FragmentComponentImpl;
import app.di.AppComponent2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import injectors.PopupListFragment_GeneratedInjector;

import analytics.Tracker;

public abstract class Hilt_PopupListFragment extends BaseScreenFragment implements GeneratedComponentManager {
   public ContextWrapper componentContext;
   public boolean contextInitialized;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;
   public boolean injected;

   public Hilt_PopupListFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   @Override
   public final Context getContext() {
      // Returns null only while detached and the fix flag is unset. If
      // isFragmentGetContextFixDisabled returned true, the wrapper keeps being returned after
      // detach, even when super.getContext() is null.
      if (super.getContext() == null && !this.contextInitialized) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // Passes when no wrapper exists yet or when the wrapper's activity is this one. A second
      // attach to another activity makes checkState throw IllegalStateException.
      if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.injectFragment();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      this.injectFragment();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Cloning the inflater in the wrapper context makes views inflated through it see the
      // fragment's Hilt context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on the volatile field builds the FragmentComponentManager once.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initComponentContext() {
      // Runs once. Later calls keep the first wrapper, which is the one onAttach(Activity)
      // compares against.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectFragment() {
      // Both onAttach(Activity) and onAttach(Context) call this, and the injected flag keeps injection to a single run.
      if (!this.injected) {
         this.injected = true;
         PopupListFragment_GeneratedInjector injector = (PopupListFragment_GeneratedInjector)this.generatedComponent();
         // The cast holds only when this instance is a PopupListFragment; any other subclass fails
         // here with ClassCastException.
         PopupListFragment fragment = (PopupListFragment)this;
         app.di.AppComponent component = (app.di.AppComponent)injector;
         AppComponent2 singletonComponent = component.component;
         // The tracker is resolved eagerly. The fields below are wrapped in DoubleCheck.lazy,
         // which asks each provider only on the first get() and caches the result.
         fragment.appGeneralAnalytics = (Tracker)singletonComponent.trackerProvider.get();
         // The fragment's fields by their names: the popups analytics (application binding 0 of group 1), the
         // interval scheduler (58), the popup settings (5), and the popup module's bridge with the settings
         // navigator (view-model factory 36), as the duas screens' bridge has it.
         fragment.popupsAnalyticsManager = (dagger.Lazy) dagger.internal.DoubleCheck.lazy(singletonComponent.appScopedProvider);
         fragment.popupIntervalHelper = dagger.internal.DoubleCheck.lazy(singletonComponent.popupIntervalHelperProvider);
         fragment.popupSettingsManager = dagger.internal.DoubleCheck.lazy(singletonComponent.transliterationSettingsProvider);
         // The lambda runs on the first get() of this Lazy, so the ViewModelModule and the bridge
         // are built at that point from the components captured at injection.
         fragment.popupsDependencyBridge = dagger.internal.DoubleCheck.lazy((javax.inject.Provider<popups.PopupsDependencyBridgeImpl>) () -> new popups.PopupsDependencyBridgeImpl(
               dagger.internal.DoubleCheck.lazy(new app.di.ViewModelModule(singletonComponent, component.activityRetainedComponent).factory36)));
      }
   }
}
