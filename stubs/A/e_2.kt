/*
 * Stand-in for a kotlinx.coroutines close handler under a minified name (A.e_2), as app/util4/MiscUtils.kt's copy
 * of awaitClose passes it to invokeOnClose with kind 15: when the channel closes it resumes the waiting
 * continuation with Unit, as kotlinx.coroutines' awaitClose does.
 */
package A

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class e_2(val target: Any, val kind: Int) : (Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        (target as CancellableContinuation<Unit>).resume(Unit)
    }
}
