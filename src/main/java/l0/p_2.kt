package l0

import kotlin.jvm.internal.Lambda

/**
 * Conversion function of a [q_2]. Kind 0 passes the input through [ii.a.H] with the
 * owner's bounds and then through the owner's `n` function; any other kind applies
 * [ii.a.H] with those bounds to the result of the owner's `k` function.
 */
internal class p_2(
    val b: q_2, val a_3: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
       return when(a_3){
            0 -> {
                val doubleValue = (p as Number).toDouble()
                b.n.b(doubleValue.coerceIn(b.e, b.f))
            }
            else -> {
                val doubleValue = (p as Number).toDouble()
                b.k.b(doubleValue).coerceIn(b.e, b.f)
            }
        }
    }
}
