/*
 * Runs a RunningAnimation from a coroutine, one pass per frame. Each pass waits for the next frame
 * and lets the animation update the state and return a duration scale. The loop never returns
 * normally. durationScale starts at 1, so the first frame is never held back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.anim

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.animation.core.durationScale
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.first

suspend fun CoroutineScope.keyframeAnimation(state: State<*>, animation: RunningAnimation) {
    var durationScale = 1f

    while (true) {
        val onFrame: (Long) -> Unit = { frameTimeNanos ->
            durationScale = animation.onFrame(state, frameTimeNanos, this)
        }

        // An installed frame policy is not supported
        if (currentCoroutineContext()[InfiniteAnimationPolicy.Key] != null) {
            throw ClassCastException()
        }
        withFrameNanos(onFrame)

        // A zero scale pauses the loop until the context's scale turns positive.
        if (durationScale == 0f) {
            snapshotFlow { coroutineContext.durationScale }.first { it > 0f }
        }
    }
}
