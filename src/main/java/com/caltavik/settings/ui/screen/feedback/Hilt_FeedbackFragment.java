/*
 * Wires the feedback screen fragment into its dependency component and gives it a context that
 * leads back to that component. Either onAttach overload first builds the context wrapper, then
 * runs inject. inject obtains the fragment component through generatedComponent and stores the
 * tracker it provides in FeedbackFragment's appGeneralAnalytics. getContext and the layout
 * inflater hand out contexts tied to this fragment, and view models are created through Hilt's
 * default fragment factory.
 */
package com.caltavik.settings.ui.screen.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import analytics.Tracker;

import app.sync.BaseScreenFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.AppComponent;

import feedback.FeedbackComponent;

public abstract class Hilt_FeedbackFragment extends BaseScreenFragment implements GeneratedComponentManager<Object> {
        public ContextWrapper componentContext;
    public boolean isBaseContextNeeded;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread; once set, it is never replaced.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Nullable
    @Override
    public final Context getContext() {
        // When the fragment is detached, this returns null unless the getContext fix is disabled,
        // in which case it returns the wrapper kept from the last attach. The flag only turns true
        // inside ensureContextWrapper, so the wrapper is never first built here from a null base
        // context.
        if (super.getContext() == null && !isBaseContextNeeded) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A fragment re-attached to another activity must not keep its old context wrapper.
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureContextWrapper();
        // Runs after super.onAttach and after the wrapper is built, so the fragment is already
        // attached when inject asks for its component.
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // AndroidX's onAttach(Context) also calls the Activity overload when the host is an
        // activity. The second pass through ensureContextWrapper and inject then does nothing, so
        // the tracker is assigned only once.
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isBaseContextNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
                        ((FeedbackFragment) this).appGeneralAnalytics = (Tracker) ((AppComponent)((FeedbackComponent)generatedComponent())).component.trackerProvider.get();
        }
    }
}
