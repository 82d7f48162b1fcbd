/*
 * Follows the same restart pattern as the three-value variant, with a fourth captured value. Each
 * constructor fixes which slot holds which argument, and invoke casts the slots back to the
 * parameter types of the composable that kind selects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import L.c0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import overlay.OverlayViews

/** Restart callback with four captured values; [kind] selects the composable to call again. */
class DispatchLambda2 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Function<*>
    /**
     * third and fourth are typed only as Function, so each branch of invoke casts them to its
     * exact type.
     */
    val fourth: Function<*>
    val changedBits: Int

    /** Kind 2: modifier, text, change callback and content. */
    constructor(modifier: d0.q_2, text: L.r_2, onChange: (Any?) -> Unit, content: Z.d_2, changed: Int) : super(2) {
        // invoke has no case for 2, so objects built by this constructor take the else branch to
        // c0_2.c.
        kind = 2
        first = modifier
        second = text
        third = onChange
        fourth = content
        changedBits = changed
    }

    /**
     * detail lands in first, so for kind 0 it must be a d0.q_2 and for kind 1 an EntryStyle.
     */
    constructor(owner: Any?, onClick: () -> Unit, detail: Any?, content: B.b_2, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        second = owner
        third = onClick
        first = detail
        fourth = content
        changedBits = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p0 as Composer
                (p1 as Number).toInt()
                // Call order differs from slot order: owner, held in second, is passed first, and
                // detail, held in first, is passed third.
                OverlayViews.PositionOverlay(
                    second as PositionState,
                    third as () -> Unit,
                    first as d0.q_2,
                    fourth as B.b_2,
                    composer,
                    updateChangedFlags(changedBits or 1),
                )
            }
            1 -> {
                val composer = p0 as Composer
                (p1 as Number).toInt()
                EntryViews.StyledEntry(
                    second as EntryModel,
                    third as () -> Unit,
                    first as EntryStyle,
                    fourth as B.b_2,
                    composer,
                    updateChangedFlags(changedBits or 1),
                )
            }
            else -> {
                val composer = p0 as Composer
                (p1 as Number).toInt()
                c0_2.c(
                    first as d0.q_2,
                    second as L.r_2,
                    third as (Any?) -> Unit,
                    fourth as Z.d_2,
                    composer,
                    updateChangedFlags(changedBits or 1),
                )
            }
        }
        return Unit
    }
}
