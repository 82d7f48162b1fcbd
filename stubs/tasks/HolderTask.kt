/*
 * Stand-in for the task (kind 3 of a multi-role SDK runnable) that the pending-dispatch branch of
 * app/app/util/NetworkStateHolder posts with itself as target; no caller in the tree builds that branch and the
 * SDK step it runs is not in the tree, so the task only keeps its target and kind.
 */
package tasks

class HolderTask(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
