package com.caltavik.settings.ui.screen.prayer.adhan

import activitylisteners.ContextReadyAction
import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.huawei.agconnect.crash.internal.f_2
import screens.BaseScreenActivity

class AdhanSettingsActivity : BaseScreenActivity(), ij.b_2<Any> {

    private var crashDelegate: f_2? = null

    @Volatile
    private var componentManager: gj.b_2? = null
    private val componentLock = Any()
    var injected = false

    /**
     * The listener is registered at construction so it is in place when the context becomes
     * available during onCreate.
     */
    init {
        addOnContextAvailableListener(ContextReadyAction(this, 11))
    }

    /**
     * Each read builds a new fragment and hands it this activity's intent extras.
     */
    override val screenFragment: Fragment
        get() {
            val intent = intent
            val fragment = AdhanSettingsFragment()
            fragment.setArguments(intent.extras)
            return fragment
        }

    /**
     * Double-checked locking: the volatile field and the lock ensure only one gj.b_2 is created,
     * even when several threads call this.
     */
    fun getComponentManager(): gj.b_2 {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = gj.b_2(this as Activity)
                }
            }
        }
        return componentManager!!
    }

    override fun e(): Any {
        return getComponentManager().e()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return H7.b_2.c(this, super.getDefaultViewModelProviderFactory())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // crashDelegate is only assigned when the application implements ij.b_2. onDestroy clears
        // its b only in that case.
        if (application is ij.b_2<*>) {
            crashDelegate = getComponentManager().c()
            if (crashDelegate!!.n()) {
                crashDelegate!!.b = i()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (crashDelegate != null) {
            crashDelegate!!.b = null
        }
    }
}
