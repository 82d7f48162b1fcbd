package runnables

/** Stand-in for the runnable that delivers a posted result to its owner (kind 4). */
class ResultDispatch(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val result: Any?) : Runnable {
    override fun run() {}
}
