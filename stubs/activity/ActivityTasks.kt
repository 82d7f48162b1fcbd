package activity

/**
 * Stand-ins for two SDK-internal posted-task holders that the merged runnable
 * com.google.android.material.internal.B_2 runs (its kinds 11 and 12); no app code builds them.
 */
open class ActivityTask(@JvmField val action: Runnable?) {
    companion object {
        /** Kind 12: runs the task's action. */
        @JvmStatic
        fun execute(task: ActivityTask) {
            task.action?.run()
        }
    }
}

/** Holder of one pending action that B_2 kind 11 runs once and then clears. */
class HolderE {
    @JvmField var pending: Runnable? = null
}
