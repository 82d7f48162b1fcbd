/*
 * Stand-ins for transport-runtime's WorkInitializer and Uploader as app/lambda2/MultiTypeDispatcher.kt reaches them
 * (their fields are package-private there): the event store with the scheduler that reschedules each pending
 * context at start, and the upload task's event store.
 */
package scheduling

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler

class StartupWork(@JvmField val store: Any, @JvmField val scheduler: WorkScheduler)

class UploadTask(@JvmField val eventStore: Any)
