/*
 * Base for the Quran completion fragment that injects the analytics tracker through Hilt and wraps
 * the fragment's context. Each onAttach overload builds the context wrapper once and then injects
 * once. getContext and the inflater hand out wrapped contexts, and the fragment component is
 * created lazily under a lock.
 */
package com.caltavik.duas.ui.screens.duas.quran;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import di.FragmentComponentImpl;

import quran.QuranCompletionDuaaFragmentInjector;

import analytics.Tracker;

import app.sync.BaseScreenFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_QuranCompletionDuaaFragment extends BaseScreenFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    /**
     * Set from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
     * after the host context becomes null.
     */
    public boolean hasHostContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injection so the tracker is assigned at most once, even though both onAttach
     * overloads call injectIfNeeded.
     */
    public boolean injected = false;

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The component must be a FragmentComponentImpl; the tracker comes straight from the
            // app component's provider.
            QuranCompletionDuaaFragmentInjector injector = (QuranCompletionDuaaFragmentInjector) generatedComponent();
            ((QuranCompletionDuaaFragment) this).appGeneralAnalytics = (Tracker) ((FragmentComponentImpl) injector).appComponent.trackerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the get-context fix is disabled.
        if (super.getContext() == null && !this.hasHostContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = false;
        // sameActivity holds on a first attach, or on a reattach to the activity the wrapper was
        // built for; otherwise checkState throws IllegalStateException.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a fragment-bound wrapper so inflated views can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists.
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

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext because this class's getContext calls initContextWrapper,
            // which would recurse.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
