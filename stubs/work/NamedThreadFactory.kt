/*
 * Stand-in for WorkManager's default thread factory (private to androidx.work's Configuration.kt), which
 * app/device2/DeviceUtils.createExecutor builds under this name: threads "WM.task-N" for the task executor,
 * "androidx.work-N" otherwise, as WorkManager names them.
 */
package work

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(private val isTaskExecutor: Boolean) : ThreadFactory {
    private val threadCount = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        val prefix = if (isTaskExecutor) "WM.task-" else "androidx.work-"
        return Thread(runnable, prefix + threadCount.incrementAndGet())
    }
}
