/*
 * Stand-in for an outside SDK's cached session stamp as app/render/MultiPlatformAdapter.kt (resetSessionCache) reaches it under this
 * readable name: LOCK serialises computing, MONITOR guards valid and stamp. The stamp is the elapsed-realtime clock
 * at computation.
 */
package app.session

import android.os.SystemClock

object SessionCache {
    @JvmField
    val LOCK = Any()

    @JvmField
    val MONITOR = Any()

    @JvmField
    var valid: Boolean = false

    @JvmField
    var stamp: Long = 0L

    @JvmStatic
    fun computeStamp(): Long = SystemClock.elapsedRealtime()
}
