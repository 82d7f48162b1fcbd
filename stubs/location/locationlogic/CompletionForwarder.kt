/*
 * Stand-in for ads-adservices-java's Deferred.asListenableFuture completion handler as
 * app/lambda2/MultiTypeDispatcher.kt reaches it under this name (kind 10): it hands the deferred's outcome to the
 * completer (cancelled, failed, or its value).
 */
package location.locationlogic

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

@Suppress("UNUSED_PARAMETER")
class CompletionForwarder(
    kind: Int,
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    private val deferred: Deferred<*>,
) : (Throwable?) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        when (cause) {
            null -> completer.set(deferred.getCompleted())
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(cause)
        }
    }
}
