/*
 * Stores the arguments of one OverlayViews.PositionPanel call and, when invoked with a Composer,
 * makes that same call again with the stored values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import overlay.OverlayViews

/** Restart callback for the position panel composable. */
class ComposeBlockLambda(
    val state: PositionState,
    val action: () -> Unit,
    val content: B.b_2,
    val modifier: d0.n_2,
    val enabled: Boolean,
    val noOp: UnitLambda,
    val body: Z.d_2,
    val changedBits: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        (p1 as Number).toInt()
        // ORing in 1 sets the lowest changed bit, which Compose treats as forcing the call, before
        // updateChangedFlags adjusts the other bits.
        val changed = updateChangedFlags(changedBits or 1)
        OverlayViews.PositionPanel(
            state,
            action,
            content,
            modifier,
            enabled,
            noOp,
            body,
            composer,
            changed,
        )
        return Unit
    }
}
