/*
 * Stand-in for an outside SDK internal that app/app/cache/TaggedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaggedHolder uses are here.
 * Firebase Crashlytics' CrashlyticsController (package-private in the served firebase-crashlytics), as TaggedHolder's
 * handleUncaughtException uses it: its background worker's executor, to which the crash-handling task is submitted,
 * and the task itself. The stand-in task records nothing: the app starts no Crashlytics session of its own.
 * TaskUtils.await is Crashlytics' public Utils.awaitEvenIfOnMainThread.
 */
package crash

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.settings.SettingsProvider
import java.util.concurrent.Callable
import java.util.concurrent.Executors

class CrashController {
    @JvmField
    val worker = CrashWorker()

    // The crash-time settings continuation (app/cache/CompositeHandler) waits on the pending reports being sent and on
    // the current session's upload; nothing is recorded here, so both complete at once.
    @JvmField
    val uploader = CrashUploader()

    @JvmField
    val session = CrashSession()

    companion object {
        @JvmStatic
        fun sendPendingReports(controller: CrashController): Task<Void> = Tasks.forResult(null)
    }
}

class CrashUploader {
    fun upload(sessionId: String?, extra: Any?): Task<Void> = Tasks.forResult(null)
}

class CrashSession {
    @JvmField
    val id: String? = null
}

class CrashWorker {
    @JvmField
    val executor = CrashExecutor()
}

class CrashExecutor {
    private val service = Executors.newSingleThreadExecutor()

    fun <T> submit(task: Callable<T>): Task<T> = Tasks.call(service, task)
}

class CrashTask(
    @JvmField val controller: CrashController,
    @JvmField val timestampMillis: Long,
    @JvmField val error: Throwable,
    @JvmField val thread: Thread,
    @JvmField val settings: SettingsProvider,
) : Callable<Any?> {
    override fun call(): Any? = null
}

object TaskUtils {
    @JvmStatic
    fun <T> await(task: Task<T>): T = Utils.awaitEvenIfOnMainThread(task)
}
