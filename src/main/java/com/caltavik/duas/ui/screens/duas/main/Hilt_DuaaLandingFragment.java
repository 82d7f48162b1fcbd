package com.caltavik.duas.ui.screens.duas.main;

import app.di.AppComponent;
import di.FragmentComponentImpl;

import landing.DuaaLandingFragmentInjector;

import providers.ProviderUtils;

import tracking.Tracker;

import app.sync.BaseScreenFragment;

import utils.ContextUtils;

import viewmodel.ViewModelStoreHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dh.m_2;

import app.component.j_2;

import ij.b_2;

/**
 * Base for DuaaLandingFragment: wraps its context and injects its fields once, on whichever attach
 * call runs first.
 */
abstract class Hilt_DuaaLandingFragment extends BaseScreenFragment implements b_2 {

    public ContextWrapper contextWrapper;

    public boolean hasHostContext;
    public volatile gj.f_2 componentManager;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    /**
     * The flag is set before injecting, so repeated attaches never inject twice; the cast assumes
     * this is a DuaaLandingFragment.
     */
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            DuaaLandingFragmentInjector injector = (DuaaLandingFragmentInjector) e();
            DuaaLandingFragment fragment = (DuaaLandingFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
            fragment.tracker = (Tracker) appComponent.trackerProvider.get();
            // Wrapped lazily, so the dependency is only obtained on first use rather than at
            // attach.
            fragment.lazyDependency = ProviderUtils.lazy(appComponent.dependencyProvider);
        }
    }

    @Override
    public final Context getContext() {
        // Null only while detached with no host context; otherwise always the wrapper, never the
        // raw host context.
        if (super.getContext() == null && !this.hasHostContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // First attach or reattach to the same activity passes; attaching to a different activity
        // fails, since the wrapper is kept.
        m_2.a(contextWrapper == null || gj.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Views inflated for this fragment get a cloned inflater rather than the host's own one.
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked locking, so concurrent callers share one component manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new gj.f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelStoreHelper.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper even after reattaching.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new j_2(context, this);
            this.hasHostContext = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }
}
