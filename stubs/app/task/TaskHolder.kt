/*
 * Stand-in for an outside SDK internal that app/compose/util/LambdaInvoker.kt (kind 6) reaches under this readable
 * name: a holder of one pending task, which the lambda clears once the task has run.
 */
package app.task

class TaskHolder {
    @JvmField var pending: Any? = null
}
