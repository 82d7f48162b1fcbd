/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. A counted wake lock (Play services' WakeLock): holds are counted, nothing is acquired.
 */
package wakelock

class WakeLockEntry(@JvmField val tag: String) {
    @JvmField val lock = Any()
    @JvmField var refCount = 0
    fun isHeld(): Boolean = refCount > 0
    fun releaseOnce() { if (refCount > 0) refCount-- }
    fun releaseAll() { refCount = 0 }
}
