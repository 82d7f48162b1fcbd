/*
 * Stand-in for kotlinx.coroutines' runBlocking as app/media/ProfileMediaHelper.kt calls it on UXCam's draw tasks
 * (stubs/app/capture): runs the task on the calling thread and returns when it is done.
 */
package app.blocking

object BlockingRunner {
    @JvmStatic
    fun run(task: Runnable) = task.run()
}
