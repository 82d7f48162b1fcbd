/* Stand-in for firebase-perf's Timer (not served here) with the one member app/compose/util/ComposeHelpers.kt reads: a(), the microseconds since it was made. */
package com.google.firebase.perf.util

class Timer {
    private val startNanos = System.nanoTime()

    fun a(): Long = (System.nanoTime() - startNanos) / 1000
}
