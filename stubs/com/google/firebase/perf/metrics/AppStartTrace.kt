/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. firebase-perf's app start trace (its minified fields i, the first onResume time, and r,
 * "too late to start"); firebase-perf is not served, nothing is measured.
 */
package com.google.firebase.perf.metrics

class AppStartTrace {
    @JvmField var i: Any? = null
    @JvmField var r = false
}
