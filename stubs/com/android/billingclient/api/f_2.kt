package com.android.billingclient.api

/** Stand-in (scrambled name) for a runnable that hands a value to the delegate of a holder (kind 15). */
class f_2(private val kind: Int, private val target: Any?, private val value: Any?) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        ((target as? helpers.Holder)?.delegate as? (Any?) -> Unit)?.invoke(value)
    }
}
