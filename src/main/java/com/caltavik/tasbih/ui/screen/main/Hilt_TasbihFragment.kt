/*
 * Hilt base that wires TasbihFragment into the dependency graph. On attach it wraps the host
 * context in a component context and runs field injection once. generatedComponent builds a single
 * FragmentComponentManager under double-checked locking. inject casts that component to
 * FragmentComponentImpl and fills the fragment's tracker, settings, analytics, ads and preferences
 * fields from the singleton component. getContext and the layout inflater both hand out the
 * wrapped context, so inflated views see it too. The subclass must be TasbihFragment, because
 * inject casts this to it.
 */
package com.caltavik.tasbih.ui.screen.main

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

import dagger.hilt.android.flags.FragmentGetContextFix

import dagger.hilt.android.internal.managers.FragmentComponentManager

import dagger.hilt.internal.GeneratedComponentManager

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import app.sync.BaseScreenFragment
import di.FragmentComponentImpl
import settings.TasbihSettingsManager
import tracking.Tracker
import analytics.TasbihAnalyticsManager

abstract class Hilt_TasbihFragment :
    BaseScreenFragment(),
    GeneratedComponentManager<Any> {
    private var componentContext: ContextWrapper? = null
    /**
     * Holds FragmentGetContextFix's disabled flag; when true, getContext keeps returning the
     * wrapper after the host context is gone, instead of null.
     */
    private var injected = false

    /**
     * Volatile so the unlocked first null check sees a manager published by another thread.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    /**
     * Both onAttach overloads call inject, and this flag makes the fields get assigned only once.
     */
    private var injectedFlag = false

    override fun getContext(): Context? {
        // With the fix enabled, a detached fragment reports no context; otherwise initContext runs
        // first so the wrapper exists.
        if (super.getContext() == null && !injected) {
            return null
        }
        initContext()
        return componentContext
    }

    @CallSuper
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // A retained fragment attached again to a different activity fails here, because the
        // stored wrapper still points at the old one.
        dagger.hilt.internal.Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            CONTEXT_ERROR_MESSAGE
        )
        initContext()
        inject()
    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        inject()
    }

    @CallSuper
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment get the component wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Routes viewModels() through Hilt's factory, with the default factory as its fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    @CallSuper
    fun initContext() {
        // Only the first call builds the wrapper; later calls keep it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    @CallSuper
    fun inject() {
        if (!injectedFlag) {
            injectedFlag = true
            val fragmentComponent = generatedComponent() as FragmentComponentImpl
            val fragment = this as TasbihFragment
            val singletonComponent = fragmentComponent.singletonComponent
            fragment.appGeneralAnalytics = singletonComponent.trackerProvider.get() as Tracker
            // DoubleCheck.lazy defers building the preference store until the first get() and then
            // caches it.
            fragment.tasbihSettingsManager = TasbihSettingsManager(dagger.internal.DoubleCheck.lazy(singletonComponent.preferenceStoreProvider))
            // The tasbih screens' analytics (the fragment component has no provider of its own).
            fragment.tasbihAnalyticsManager = TasbihAnalyticsManager(singletonComponent.config.context, singletonComponent.analyticsUserBridgeProvider.get(), "tasbih")
            fragment.adsHelper = dagger.internal.DoubleCheck.lazy(singletonComponent.screenAdsProviderProvider)
            fragment.sharedPreferences = dagger.internal.DoubleCheck.lazy(singletonComponent.sharedPreferencesProvider)
        }
    }

    companion object {
        private const val CONTEXT_ERROR_MESSAGE = "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    }
}
