package com.caltavik.tasbih.ui.screen.main

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.sync.BaseScreenActivity
import com.caltavik.tasbih.data.database.entity.TasbihEntity
import com.huawei.agconnect.crash.internal.f_2

class TasbihActivity : BaseScreenActivity(), ij.b_2 {
    private val componentLock = Any()

    @Volatile
    private var componentManager: gj.b_2? = null

    private var injected = false

    init {
        // Runs once, when the context becomes available before onCreate, so the component exists
        // before anything is injected.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                e()
            }
        }
    }

    private val tasbihEntity by lazy {
        intent.getParcelableExtra<TasbihEntity>("EXTRA_TASBIH_ENTITY_WRAPPER")
    }

    override fun createFragment(): Fragment = TasbihFragment().apply {
        // Throws when the launching intent lacks the entity; every caller must put it under this
        // key.
        arguments = bundleOf("EXTRA_TASBIH_ENTITY_WRAPPER" to tasbihEntity!!)
    }

    fun componentManager(): gj.b_2 {
        // Double-checked locking keeps this to one manager per activity even under concurrent
        // calls.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = gj.b_2(this)
                }
            }
        }
        return componentManager!!
    }

    override fun e(): Any {
        return componentManager().e()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return H7.b_2.c(this, super.getDefaultViewModelProviderFactory())
    }

    private var crashHandler: f_2? = null

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only applies when the application itself implements ij.b_2.
        if (application is ij.b_2) {
            crashHandler = componentManager().c()
            if (crashHandler!!.n()) {
                // Set here and cleared in onDestroy so the extras are not held after the activity
                // is gone.
                crashHandler!!.b = defaultViewModelCreationExtras
            }
        }
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()

        crashHandler?.b = null
    }
}
