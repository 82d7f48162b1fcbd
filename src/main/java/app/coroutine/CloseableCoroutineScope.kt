package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Wraps [coroutineContext] into a [CloseableCoroutineScope] and cancels it when this class is
 * closed.
 */
public class CloseableCoroutineScope(
    override val coroutineContext: CoroutineContext
) : AutoCloseable, CoroutineScope {
    /**
     * Cancelling the context cancels its Job, and with it every coroutine started in this scope. A
     * context without a Job makes this call do nothing.
     */
    public override fun close() {
        coroutineContext.cancel()
    }
}
