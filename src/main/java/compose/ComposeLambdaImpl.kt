/*
 * Wraps one of five composable calls in a single Function2<Composer, Int, Unit>, picked by kind.
 * invoke casts content and owner to the types that branch needs and hands on the composer and a
 * flags value. The item branch wraps its work in a replace group opened by S and closed by p, or
 * calls N to skip the group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package compose

import androidx.compose.runtime.updateChangedFlags
import G.g_2
import G.h_2
import Z.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.b_2
import androidx.compose.runtime.i0_2
import d0.q_2

/**
 * Starts a replace group under key, which must be matched by p on the same composer.
 */
private fun Composer.S(key: Int) = startReplaceGroup(key)
// ComposerImpl.end(isNode = false), the end of the replace group S started.
@Suppress("UNUSED_PARAMETER")
private fun Composer.p(isNode: Boolean) = endReplaceGroup()
private fun Composer.N() = skipToGroupEnd()

class ComposeLambdaImpl private constructor(
    private val kind: Int,
    private val changed: Int,
    private val content: Any?,
    private val owner: Any?
) : Function2<Composer, Int, Unit> {
    constructor(changed: Int, owner: h_2, content: Any?) : this(1, changed, content, owner)
    // Only this constructor lets the caller choose kind, so branches 0 and 3 and the fallback are
    // reached only through it.
    constructor(owner: Any?, changed: Int, kind: Int, content: Any?) : this(kind, changed, content, owner)
    constructor(slots: Array<i0_2>, owner: d_2, changed: Int) : this(2, changed, slots, owner)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            // Here 1 is or-ed in after updateChangedFlags, while the later branches or it into
            // changed before the call.
            0 -> {
                (owner as d_2).b(content, composer, updateChangedFlags(changed) or 1)
            }
            1 -> {
                // Runs the item only when it has to be (re)composed, otherwise skips the group
                if (composer.K(flags and 1, (flags and 3) != 2)) {
                    val itemProvider = owner as h_2
                    composer.S(-462424778)
                    val pinnedItems = itemProvider.a.q
                    // The remembered holder keeps its identity across recompositions, and only the
                    // g_2 block built from this itemProvider and changed is swapped in.
                    val itemContent = ComposeUtils.rememberRestartableContent(
                        -824725566,
                        g_2(itemProvider, changed),
                        composer
                    )
                    androidx.compose.foundation.lazy.layout.i.b(
                        content,
                        changed,
                        pinnedItems,
                        itemContent,
                        composer,
                        3072
                    )
                    composer.p(false)
                } else {
                    composer.N()
                }
            }
            2 -> {
                // b_2.b gets a fresh copy, so writes to it do not reach the array held in content.
                val slots = (content as Array<i0_2>).copyOf()
                val changedFlags = updateChangedFlags(changed or 1)
                val owner = owner as d_2


                b_2.b(slots, owner, composer, changedFlags)
            }
            3 -> {
                b_2.a(owner as i0_2, content as Function2<Composer, Int, Unit>, composer, updateChangedFlags(changed or 1))
            }
            else -> {
                com.google.android.play.core.appupdate.b_2.f(
                    owner as q_2,
                    content as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
        }
    }
}
