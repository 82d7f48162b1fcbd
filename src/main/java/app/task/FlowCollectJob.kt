/*
 * Forwards each float from the shared flow to owner's valueState; run suspends until cancelled.
 */
package app.task

import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.flow.SharedFlow

class FlowCollectJob(private val flow: SharedFlow<Float>, private val owner: MotionDurationScale) {
    suspend fun run() {
        flow.collect(DispatchCollector(owner, 0))
    }
}
