package app.task

import android.content.Context

/**
 * The start-up task's delayed step on the main thread (AppStartupTask posts kind 11 with the application
 * context). Nothing in the tree shows the work of that step, so it runs none.
 */
class TaskRunnable(val context: Context, val kind: Int) : Runnable {
    override fun run() {}
}
