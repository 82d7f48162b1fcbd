package ui.network

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class FailSafeCollector(
    val stopReasonClean: Ref.BooleanRef,
    val block: suspend (CoroutineScope) -> Unit
) {

    suspend fun run(scope: CoroutineScope) {
        // The flag makes this one-shot: every later call sharing this ref returns here.
        if (stopReasonClean.element) return

        try {
            block(scope)
        } finally {
            // Mark as done after completion or failure so the block does not run again.
            stopReasonClean.element = true
        }
    }
}
