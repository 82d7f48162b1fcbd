/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. Measurement's upload notifier: notifies nothing.
 */
package notification

class Notifier(@JvmField val owner: Any?, @JvmField val kind: Int)
