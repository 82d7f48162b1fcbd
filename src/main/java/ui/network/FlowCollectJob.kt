package ui.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class FlowCollectJob(
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    val collectBlock: suspend (CoroutineScope) -> Unit
) {

    suspend fun run() {
        // Created outside the lambda, so the block runs at most once per run(), however often
        // repeatOnLifecycle invokes it.
        val stopReasonClean = Ref.BooleanRef()

        owner.repeatOnLifecycle(state) {
            FailSafeCollector(stopReasonClean, collectBlock).run(this)
        }
    }
}
