/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. Firebase Remote Config's fetch continuations and a reference-queue cleaner.
 */
package concurrent

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import reference.ReferenceEntry
import java.lang.ref.ReferenceQueue

/** Runs after the config and timestamp tasks; the stand-in passes the config task on. */
class TaskContinuation(
    @JvmField val fetcher: Any?,
    @JvmField val task: Task<*>,
    @JvmField val task2: Task<*>,
    @JvmField val kind: Int,
) : Continuation<List<Task<*>>, Task<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun then(result: Task<List<Task<*>>>): Task<Any?> = task as Task<Any?>
}

/** Runs once the fetch task finishes; the stand-in gives its result. */
class ContinueWithListener(@JvmField val kind: Int, @JvmField val fetcher: Any?, @JvmField val task: Task<*>) :
    Continuation<List<Task<*>>, Any?> {
    override fun then(result: Task<List<Task<*>>>): Any? = if (task.isSuccessful) task.result else null
}

class ReferenceCleaner {
    @JvmField val queue: Any = ReferenceQueue<Any?>()
    fun cleanup(entry: ReferenceEntry) { entry.clear() }
}
