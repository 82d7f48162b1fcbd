/*
 * Stand-in for the resolver lambda of work-runtime's internal launchFuture(context, start, block) (ListenableFuture.kt,
 * 2.10; not in the 2.9.1 jar), under its minified name, as ScreenHelpers.createSheet (a copy of launchFuture) builds
 * it. Same body as the library's: cancelling the future cancels the context's job; the block runs in a scope of the
 * context, started as asked, and completes the future with its result, its failure, or as cancelled. The launched
 * job is the resolver's tag.
 */
package F9

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class p_2<T>(
    private val context: CoroutineContext,
    private val start: CoroutineStart,
    private val block: suspend CoroutineScope.() -> T,
) : CallbackToFutureAdapter.Resolver<T> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<T>): Any {
        val job = context[Job]
        completer.addCancellationListener({ job?.cancel() }, Executor { it.run() })
        return CoroutineScope(context).launch(start = start) {
            try {
                val result = block()
                completer.set(result)
            } catch (_: CancellationException) {
                completer.setCancelled()
            } catch (throwable: Throwable) {
                completer.setException(throwable)
            }
        }
    }
}
