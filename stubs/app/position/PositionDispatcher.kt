/*
 * Stand-in for an outside SDK internal that app/compose/util/LambdaInvoker.kt (kind 11) reaches under this readable
 * name: Compose UI's dispatcher of onPositioned callbacks, with the dispatch it has queued. Compose keeps it internal.
 */
package app.position

class PositionDispatcher(private val callbacks: MutableList<() -> Unit> = ArrayList()) {
    @JvmField var pendingDispatch: Any? = null

    fun add(callback: () -> Unit) {
        callbacks.add(callback)
    }

    /** Runs the callbacks queued so far; callbacks added while running wait for the next dispatch. */
    fun dispatch() {
        val due = ArrayList(callbacks)
        callbacks.clear()
        for (callback in due) callback()
    }
}
