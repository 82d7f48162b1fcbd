/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. A callback that forwards to its target by kind (kind 8: the VDR file manager's load result);
 * no download ever calls it here.
 */
package callbacks

class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int)
