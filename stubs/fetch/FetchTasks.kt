/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. Firebase Remote Config's config and timestamp tasks; both fail at once here.
 */
package fetch

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FetchTasks {
    fun configTask(): Task<Any?> = Tasks.forException(IllegalStateException("Remote Config unavailable"))
    fun timestampTask(): Task<Any?> = Tasks.forException(IllegalStateException("Remote Config unavailable"))
}
