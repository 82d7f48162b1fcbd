/*
 * Stand-in for an outside SDK internal that app/cache/CompositeHandler.kt reaches under this readable name; no served
 * library holds it under this name, so only the members CompositeHandler uses are here. A task and its completion listener.
 */
package async

open class Task2

fun interface TaskCompleteListener { fun onComplete(task: Task2) }
