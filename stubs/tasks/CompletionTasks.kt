/*
 * play-services-tasks' completion listener, task and completion source under the names
 * app/bridge/DelegatingWrapper.kt's task-forwarding role uses, and a stand-in for the SDK internal that holds the
 * completion source the outcome is copied to.
 */
package tasks

typealias CompleteListener = com.google.android.gms.tasks.OnCompleteListener<Any?>

typealias Task2 = com.google.android.gms.tasks.Task<Any?>

typealias TaskCompletionSource2 = com.google.android.gms.tasks.TaskCompletionSource<Any?>

class TaskSourceHolder(@JvmField val taskSource: TaskCompletionSource2)
