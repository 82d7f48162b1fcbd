/*
 * Stand-in for play-services-base's PendingResultUtil.ResultConverter under the minified name app/launch/
 * OverlayLauncher.kt implements: its convert is d in the app's build; convert forwards to d.
 */
package com.google.android.gms.common.internal

import com.google.android.gms.common.api.q_2

interface p_2 : PendingResultUtil.ResultConverter<q_2, Any?> {
    fun d(result: q_2): Any?

    override fun convert(result: q_2): Any? = d(result)
}
