/*
 * Keeps three untyped values and the caller's change bits. On invoke it casts them to the
 * parameter types of the composable that kind selects and calls it with the Composer. Pairing
 * values with the wrong kind fails with ClassCastException, but only when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import L.c0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import overlay.OverlayViews
import z0.V_2
import z0.Y_2

/** Restart callback that calls a composable again with updated change flags; [kind] selects which one. */
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val changedBits: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /** Kind 1: a label, its style and a callback. */
    constructor(text: String, style: EntryStyle, onClick: () -> Unit, changed: Int) : this(text, style, onClick, changed, 1)

    /**
     * Casts to function types are only partly checked at runtime, so a lambda with the wrong
     * signature fails later, when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p0 as Composer
                (p1 as Number).toInt()
                val changed = updateChangedFlags(changedBits or 1)
                // Kind 0 stores no modifier and always passes the Modifier companion, the empty
                // modifier, as the third argument.
                OverlayViews.PositionOverlay(
                    first as PositionState,
                    second as () -> Unit,
                    androidx.compose.ui.Modifier,
                    third as B.b_2,
                    composer,
                    changed,
                )
            }
            1 -> {
                val composer = p0 as Composer
                (p1 as Number).toInt()
                val changed = updateChangedFlags(changedBits or 1)
                // Kind 1 is what the four-argument constructor builds: label, style and click
                // callback, in that order.
                EntryViews.LabelEntry(
                    first as String,
                    second as EntryStyle,
                    third as () -> Unit,
                    composer,
                    changed,
                )
            }
            2 -> {
                val composer = p0 as Composer
                (p1 as Number).toInt()
                val changed = updateChangedFlags(changedBits or 1)
                EntryViews.PlainEntry(
                    first as EntryModel,
                    second as () -> Unit,
                    third as B.b_2,
                    composer,
                    changed,
                )
            }
            3 -> {
                val composer = p0 as Composer
                (p1 as Number).toInt()
                val changed = updateChangedFlags(changedBits or 1)
                c0_2.a(
                    first as L.B_2,
                    second as d0.e_2,
                    third as Z.d_2,
                    composer,
                    changed,
                )
            }
            // Kind 4 calls first as a ComposableLambda, giving it second and third as its two
            // arguments.
            4 -> {
                val composer = p0 as Composer
                (p1 as Number).toInt()
                // Here 1 is ORed in after updateChangedFlags, so the update sees changedBits as
                // stored and the result always has bit 1 set.
                val changed = updateChangedFlags(changedBits) or 1
                val content = second
                val text = third
                (first as androidx.compose.runtime.internal.ComposableLambda).invoke(content, text, composer, changed)
            }
            else -> {
                val composer = p0 as Composer
                (p1 as Number).toInt()
                val changed = updateChangedFlags(changedBits or 1)
                // Every kind outside 0 to 4 reaches this call.
                V_2.b(
                    first as Y_2,
                    second as d0.q_2,
                    third as (Any?, Any?) -> Any?,
                    composer,
                    changed,
                )
            }
        }
        return Unit
    }
}
