package app.task

/**
 * A delayed step on the main thread, chosen by [kind] over its [target]: the start-up task posts kind 11 with
 * the application, the compass listeners their accuracy timeouts (19, 20), DaltaraSoundView its progress
 * update (6), NotificationService kind 23. The tree holds none of these steps' bodies, so each runs nothing.
 */
class TaskRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {}
}
