package ui.network

import d2.T_2
import d2.p_2
import d2.u_2
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class FlowCollectJob(
    val owner: u_2,
    val state: p_2,
    val collectBlock: suspend (CoroutineScope) -> Unit
) {

    suspend fun run() {
        // Created outside the lambda, so the block runs at most once per run(), however often
        // T_2.i invokes it.
        val stopReasonClean = Ref.BooleanRef()

        T_2.i(owner, state) {
            FailSafeCollector(stopReasonClean, collectBlock).run(this)
        }
    }
}
