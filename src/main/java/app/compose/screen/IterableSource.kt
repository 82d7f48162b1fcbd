package app.compose.screen

import B1.Z_2
import Hj.b_2
import Hj.c_2
import Zj.x_2
import app.dispatch2.DispatchingSupplier

/**
 * Iterable over [value]; [kind] selects how the iterator is built from it.
 */
class IterableSource(
    @JvmField val value: Any?,
    @JvmField val kind: Int,
) : Iterable<Any?> {
    /**
     * Kinds 0 to 2 expect a specific value type. Any other kind treats value as a
     * DispatchingSupplier whose values is an array, and a mismatch fails with ClassCastException.
     */
    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> b_2(value as c_2)
        1 -> Z_2(value as x_2)
        2 -> (value as Array<Any?>).iterator()
        else -> IteratorWrapper(
            ((value as DispatchingSupplier).values as Array<Any?>).iterator()
        )
    }
}
