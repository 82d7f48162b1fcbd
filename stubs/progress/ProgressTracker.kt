/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. A progress tracker told its current progress.
 */
package progress

open class ProgressTracker {
    @JvmField var progress = 0
    open fun update(value: Int) { progress = value }
}
