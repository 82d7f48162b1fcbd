package app.lambda

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** Waits for a press, consumes it and reports its position, then consumes the release in the main pass. */
class MainDispatchCoroutine(
    val onPress: (Offset) -> Unit,
) : suspend (AwaitPointerEventScope) -> Unit {
    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        val down = scope.awaitFirstDown()
        // The press is consumed before its position is reported.
        down.consume()
        onPress(down.position)
        // The release may be null. Then nothing more is consumed.
        val up = scope.waitForUpOrCancellation(PointerEventPass.Main)
        if (up != null) {
            up.consume()
        }
    }
}
