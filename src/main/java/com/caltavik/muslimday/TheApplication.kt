/*
 * Builds the dependency component lazily, resolves eight bridge providers from it, and at start-up
 * publishes settings into static fields of SettingsHolder, applies the language manager's context
 * wrap and launches a start-up coroutine. The same lazy component serves Hilt lookups through
 * generatedComponent() and supplies WorkManager's worker factory. The bridges must be resolved
 * before onCreate reads coreAccessBridge.
 */
package com.caltavik.muslimday

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager as FragmentComponentManager
import settings3.SettingsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di.AppComponent2
import app.di.MarkerInterface
import app.di.StartupCoroutine
import dagger.hilt.internal.GeneratedComponentManager
import providers.Provider2
import dagger.internal.DoubleCheck
import appmodule.ContextModule
import androidx.work.Configuration
import androidx.work.Configuration.Provider as WorkConfigurationProvider
import app.work.MapProvider

class TheApplication : Application(), WorkConfigurationProvider, GeneratedComponentManager<Any> {

    /**
     * Each bridge is set once by initializeBridges; since these properties are lateinit, reading
     * one before that throws.
     */
    lateinit var coreAccessBridge: Provider2<Any>
    lateinit var appSessionBridge: Provider2<Any>
    lateinit var analyticsBridge: Provider2<Any>
    lateinit var notificationBridge: Provider2<Any>
    lateinit var prayerBridge: Provider2<Any>
    lateinit var quranAccessBridge: Provider2<Any>
    lateinit var adsAccessBridge: Provider2<Any>
    lateinit var billingManager: Provider2<Any>

    // WorkManager builds the app's workers through the worker-factory map of binding 8.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory((lazyComponent.generatedComponent() as AppComponent2).serviceFactory8.get() as MapProvider)
            .build()

    var initialized: Boolean = false
    /**
     * The component is created from ContextModule(this) on the first generatedComponent() call and
     * reused by every later call.
     */
    val lazyComponent: FragmentComponentManager =
        FragmentComponentManager { AppComponent2(ContextModule(this)) }

    override fun generatedComponent(): Any = lazyComponent.generatedComponent()

    // Resolves the bridge providers from the application component once
    private fun initializeBridges() {
        // The initialized flag makes repeat calls do nothing, so the bridge fields are assigned
        // only once.
        if (!initialized) {
            initialized = true
            val component: AppComponent2 =
                lazyComponent.generatedComponent() as MarkerInterface as AppComponent2
            // DoubleCheck.lazy delays creating each object until its first get() and then returns
            // that same instance on every later get().
            coreAccessBridge = DoubleCheck.lazy(component.coreAccessBridgeProvider)
            appSessionBridge = DoubleCheck.lazy(component.appSessionBridgeProvider)
            analyticsBridge = DoubleCheck.lazy(component.analyticsBridgeProvider)
            notificationBridge = DoubleCheck.lazy(component.notificationBridgeProvider)
            prayerBridge = DoubleCheck.lazy(component.prayerBridgeProvider)
            quranAccessBridge = DoubleCheck.lazy(component.quranAccessBridgeProvider)
            adsAccessBridge = DoubleCheck.lazy(component.adsAccessBridgeProvider)
            billingManager = DoubleCheck.lazy(component.billingManagerProvider)
        }
    }

    override fun onCreate() {
        // Runs before super.onCreate(), so the bridges are ready before step 1 below reads
        // coreAccessBridge.
        initializeBridges()
        super.onCreate()

        // 1. Populate the shared static settings from the core bridge.
        val settings = coreAccessBridge.get() as SettingsHolder
        SettingsHolder.appSettingsShared = settings.appSettings
        SettingsHolder.popupSettingsShared = settings.popupSettings
        SettingsHolder.developerSettingsShared = settings.developerSettings
        SettingsHolder.bridgeShared = settings.bridge

        // 2. Apply the language to the application context
        val languageManager = settings.languageManager
        languageManager.wrapContext(languageManager.application.applicationContext)

        // The start-up coroutine runs on the IO dispatcher in a scope that is not kept, so
        // onCreate returns without waiting for it.
        CoroutineScope(Dispatchers.IO).launch(block = StartupCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {

        @JvmField
        val DEFAULT_FLAGS: Int = 0

        // Read by the start-up task.
        @JvmField
        var runtimeFlags: Int = DEFAULT_FLAGS
    }
}
