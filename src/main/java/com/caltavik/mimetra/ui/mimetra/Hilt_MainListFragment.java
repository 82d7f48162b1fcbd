package com.caltavik.mimetra.ui.mimetra;

import Ag.h_2;

import base.BaseFragment;

import M4.n_2;

import common.FragmentDependency;

import component.FragmentComponentImpl;

import mainlist.FragmentEntryPoint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import s3.e_2;

import androidx.lifecycle.ViewModelProvider;

import wh.f_2;
import wh.j;

import yh.b_2;

/**
 * Base of MainListFragment. It sets up the component holder and the context wrapper, and injects
 * once. injectFragmentOnce casts this to MainListFragment, so it may have no other subclass.
 */
abstract class Hilt_MainListFragment extends BaseFragment implements b_2 {
    public volatile f_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /** Context wrapper handed out by {@link #getContext()}. */
    public j componentManager;

    public boolean contextFromHolder;

    public Hilt_MainListFragment() {}

    @Override
    public final Context getContext() {
        // Without a host context the wrapper is only returned when the flag allows it.
        if (super.getContext() == null && !contextFromHolder) {
            return null;
        }
        initComponentContext();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // The condition holds only if no wrapper exists yet or the existing one maps back to this
        // same activity. Attaching to a second activity breaks it.
        e_2.d(componentManager == null
                                    || f_2.c(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // This runs after super.onAttach, so the wrapper is built around the attached host
        // context.
        initComponentContext();
        injectFragmentOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragmentOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater this fragment hands out is a clone bound to a new wrapper of the parent
        // inflater.
        return inflater.cloneInContext(new j(inflater, this));
    }

    @Override
    public final Object e() {
        // Lazily created once, guarded by double-checked locking.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new f_2(this);
                }
            }
        }
        // The holder is created once, but e() is delegated to it on every call.
        return generatedComponent.e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return n_2.f(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call has any effect. The wrapper and flag are never refreshed, so a later
     * attach keeps the first context.
     */
    public final void initComponentContext() {
        if (componentManager == null) {
            componentManager = new j(super.getContext(), this);
            contextFromHolder = h_2.j(super.getContext());
        }
    }

    public final void injectFragmentOnce() {
        // This is a plain flag, not guarded by componentLock. It only stops repeated attaches from
        // injecting twice.
        if (!injected) {
            injected = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) e();
            ((MainListFragment) this).dependency =
                    (FragmentDependency) ((FragmentComponentImpl) entryPoint).singletonComponent.dependencyProvider.get();
        }
    }
}
