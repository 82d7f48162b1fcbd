/*
 * Small helpers for composable code: a bit shift by slot, the current thread's id, a cast-and-call
 * for composable lambdas with flags 1, a remembered holder that swaps its block, and a scope
 * comparison.
 */
package compose

import Z.d_2
import Z.j_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k0_2
import lj.e_2

// Composer's remember slot under the minified member names called below.
private fun Composer.H(): Any? = rememberedValue()
private fun Composer.c0(value: Any?) = updateRememberedValue(value)

object ComposeUtils {
    val EMPTY = j_2(0, LongArray(0), arrayOfNulls<Any>(0))

    fun shiftBySlot(value: Int, slot: Int): Int {
        // Each slot takes 3 bits above one low bit, repeating every 10 slots: slot 2 gives a shift
        // of 7, so value 1 becomes 128, and slot 12 gives the same.
        return value shl ((slot % 10) * 3 + 1)
    }

    fun currentThreadId(): Long {
        return Thread.currentThread().id
    }

    @Suppress("UNCHECKED_CAST")
    fun invokeComposable(composer: Composer, composable: Function2<*, *, *>) {
        (composable as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    fun rememberRestartableContent(
        key: Int,
        block: e_2,
        composer: Composer
    ): d_2 {
        var remembered = composer.H()
        // The slot is empty only on first composition, and storing the new holder gives later
        // calls the same instance.
        if (remembered === Composer.Empty) {
            remembered = d_2(block, key, true)
            composer.c0(remembered)
        }

        val compositionContext = remembered as d_2

        // The != test uses equals, so a block equal to the stored one changes nothing.
        if (compositionContext.c != block) {
            val hadBlock = compositionContext.c != null
            compositionContext.c = block
            // A replaced block invalidates every scope that observed the old one
            if (hadBlock && compositionContext.b) {
                val scope = compositionContext.d
                if (scope != null) {
                    scope.b?.q(scope, null)
                    compositionContext.d = null
                }
                val scopes = compositionContext.e
                if (scopes != null) {
                    for (index in 0 until scopes.size) {
                        val item: k0_2 = scopes[index]
                        item.b?.q(item, null)
                    }
                    scopes.clear()
                }
            }
        }

        return compositionContext
    }

    fun isReusable(scope: k0_2?, other: k0_2?): Boolean {
        return scope == null || (scope is k0_2 && (!scope.b() || scope == other || scope.c == other!!.c))
    }
}
