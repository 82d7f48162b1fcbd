/*
 * Hosts AdhanSettingsFragment as its screenFragment and passes the launching intent's extras on as
 * the fragment's arguments. Injection starts from an ActivityInjector listener registered in init.
 * That injection runs through an ActivityComponentManager created lazily under double-checked
 * locking. When the application is a GeneratedComponentManager, onCreate takes the saved-state
 * holder into crashDelegate, and onDestroy clears it.
 */
package com.caltavik.settings.ui.screen.prayer.adhan

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

import dagger.hilt.android.internal.managers.ActivityComponentManager

import dagger.hilt.internal.GeneratedComponentManager

import app.home.ActivityInjector
import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.SavedStateHandleHolder as f_2
import app.sync.BaseScreenActivity

class AdhanSettingsActivity : BaseScreenActivity(), GeneratedComponentManager<Any> {

    private var crashDelegate: f_2? = null

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    var injected = false

    init {
        // Registered during construction so that the listener is already in place when the context
        // becomes available during creation.
        addOnContextAvailableListener(ActivityInjector(this, 11))
    }

    /**
     * A new fragment is built on every read. Without extras its arguments are null, and the
     * fragment's requireArguments then throws.
     */
    override val screenFragment: Fragment
        get() {
            val intent = intent
            val fragment = AdhanSettingsFragment()
            fragment.setArguments(intent.extras)
            return fragment
        }

    /**
     * The volatile field and the second null check inside the lock ensure that concurrent callers
     * all get one and the same manager.
     */
    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this as Activity)
                }
            }
        }
        return componentManager!!
    }

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the application is not a GeneratedComponentManager, crashDelegate stays null and
        // onDestroy skips clear().
        if (application is GeneratedComponentManager<*>) {
            crashDelegate = getComponentManager().getSavedStateHandleHolder()
            if (crashDelegate!!.isInvalid()) {
                crashDelegate!!.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (crashDelegate != null) {
            crashDelegate!!.clear()
        }
    }
}
