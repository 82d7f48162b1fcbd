/*
 * Hosts one TasbihFragment for the tasbih passed in the intent under
 * "EXTRA_TASBIH_ENTITY_WRAPPER", handing that entity to the fragment as its arguments. Injection
 * starts from a context-available listener registered at construction. The activity component
 * manager is built lazily under a lock. It also supplies the saved-state holder, which onCreate
 * fills with creation extras and onDestroy clears.
 */
package com.caltavik.tasbih.ui.screen.main

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

import dagger.hilt.android.internal.managers.ActivityComponentManager

import dagger.hilt.internal.GeneratedComponentManager

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.home.ActivityInjector
import app.sync.BaseScreenActivity
import com.caltavik.tasbih.data.database.entity.TasbihEntity
import dagger.hilt.android.internal.managers.SavedStateHandleHolder as f_2

class TasbihActivity : BaseScreenActivity(), GeneratedComponentManager<Any> {
    private val componentLock = Any()

    @Volatile
    private var componentManager: ActivityComponentManager? = null

    var injected = false

    init {
        // Runs once, when the context becomes available before onCreate: ActivityInjector kind 7
        // sets injected and injects the activity's settings and language managers from the graph.
        addOnContextAvailableListener(ActivityInjector(this, 7))
    }

    private val tasbihEntity by lazy {
        intent.getParcelableExtra<TasbihEntity>("EXTRA_TASBIH_ENTITY_WRAPPER")
    }

    /**
     * The !! means the intent must carry the entity; without it, creating the fragment throws.
     */
    override fun createFragment(): Fragment = TasbihFragment().apply {
        arguments = bundleOf("EXTRA_TASBIH_ENTITY_WRAPPER" to tasbihEntity!!)
    }

    /**
     * Double-checked: the volatile field is read without the lock, and only a null result takes
     * the lock to build the manager.
     */
    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * View models created for this activity go through Hilt's factory, with the default as
     * fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    private var crashHandler: f_2? = null

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The holder is only set up when the application hosts a Hilt component.
        if (application is GeneratedComponentManager<*>) {
            crashHandler = componentManager().getSavedStateHandleHolder()
            // Extras are set only while the holder reports itself invalid.
            if (crashHandler!!.isInvalid()) {
                crashHandler!!.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()

        // The safe call covers the case where onCreate skipped the holder.
        crashHandler?.clear()
    }
}
