/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. Huawei location VDR: when a loaded ephemeris expires (one day from now).
 */
package ephemeris

object SystemTime {
    @JvmStatic fun expiredTime(): Long = System.currentTimeMillis() + 86400000L
}
