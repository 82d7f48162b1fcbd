/*
 * Injects dependencies into BookmarksFragment when it attaches, and returns a Hilt context wrapper
 * in place of the plain fragment context. Both onAttach overloads build the wrapper through
 * ensureComponentContext and then call injectFragment. injectFragment casts the component from the
 * lazily created FragmentComponentManager and sets the subclass's tracker field. componentContext
 * and injectionDone are per-instance, so getContext and later attaches reuse the first wrapper and
 * the first injection.
 */
package com.caltavik.quran.ui.screen.bookmarks;

import app.di.AppComponent;
import app.di.AppComponent2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import app.sync.BaseScreenFragment;

import analytics.Tracker;

import bookmarks.BookmarksInjector;

import dagger.internal.DoubleCheck;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * onAttach(Activity) and onAttach(Context) both trigger injection, and the component context is built once and reused by every
 * later caller.
 */
public abstract class Hilt_BookmarksFragment extends BaseScreenFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the manager published inside the lock in generatedComponent is seen fully
     * constructed by threads that never take the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Holds whether FragmentGetContextFix is disabled for the base context; when true, getContext
     * returns the wrapper even after the base context is gone.
     */
    public boolean injected;
    public boolean injectionDone = false;
    public ContextWrapper componentContext;

    public Hilt_BookmarksFragment() {}

    @Override
	public final Context getContext() {
        // Before the first attach the base context is null and this flag is false, so null is
        // returned and no wrapper is built.
        if ((super.getContext() == null) && !injected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A second attach passes only if the existing wrapper resolves to the same activity; a
        // different activity fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Both onAttach(Activity) and onAttach(Context) call injection, and the injectionDone guard prevents a second assignment.
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    /**
     * Ensures that we have a component context.
     */
    public final void ensureComponentContext() {
        // The wrapper is created only on the first call and kept afterwards.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns a cloned {@link LayoutInflater} bound to a {@link ComponentContextWrapper}.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is made for each inflater and not stored, so it is separate from
        // componentContext.
        return inflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Lazily creates the component manager using double-checked locking.
     */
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

    /**
     * Called when inject in fragment
     */
    public final void injectFragment() {
        // The flag is set before the lookup, so a cast failure below is not retried on a later
        // call.
        if (!injectionDone) {
            injectionDone = true;
            // The component must implement both BookmarksInjector and AppComponent, and this
            // instance must be a BookmarksFragment, or these casts throw ClassCastException.
            BookmarksInjector fragmentComponent = ((BookmarksInjector) generatedComponent());
            BookmarksFragment bookmarksFragment = ((BookmarksFragment) this);
            AppComponent appComponent = (AppComponent) fragmentComponent;
            AppComponent2 appComponent2 = appComponent.component;
            // The tracker is fetched now through get() and assigned directly, not wrapped for
            // deferred lookup.
            bookmarksFragment.appGeneralAnalytics = (Tracker) appComponent2.trackerProvider.get();
            DoubleCheck.lazy(appComponent.module.bookmarksProvider);
        }
    }
}
