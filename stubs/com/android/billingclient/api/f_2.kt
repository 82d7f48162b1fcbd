package com.android.billingclient.api

/** Stand-in (scrambled name) for a runnable that hands a value to the delegate of a holder (kind 15). */
class f_2(private val kind: Int, private val target: Any?, private val value: Any?) : Runnable {
    override fun run() {
        // Kinds 7 and 8: androidx ActivityRecreator's posted steps around a relaunch (B_2 kind 18): keep the
        // token being recreated on the callbacks, then unregister the callbacks from the application.
        when (kind) {
            7 -> (target as recreate.RecreationCallbacks).currentlyRecreatingToken = value
            8 -> (target as android.app.Application)
                .unregisterActivityLifecycleCallbacks(value as android.app.Application.ActivityLifecycleCallbacks)
            else -> {
                @Suppress("UNCHECKED_CAST")
                ((target as? helpers.Holder)?.delegate as? (Any?) -> Unit)?.invoke(value)
            }
        }
    }
}
