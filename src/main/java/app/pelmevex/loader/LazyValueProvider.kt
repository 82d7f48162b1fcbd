package app.pelmevex.loader

import d2.d0_2
import d2.j_2

/**
 * Index 0 returns n() of the lazy value. Other indexes return i() for a j_2 and g2.a.b otherwise.
 */
class LazyValueProvider(lazy: Lazy<*>, @JvmField val index: Int) : () -> Any? {

    @JvmField
    val lazy: Any = lazy

    override fun invoke(): Any? {
        when (index) {
            0 -> return ((lazy as Lazy<*>).value as d0_2).n()
            else -> {
                val value = (lazy as Lazy<*>).value as d0_2
                val holder: j_2? = if (value is j_2) value else null
                return if (holder != null) holder.i() else g2.a.b
            }
        }
    }
}
