/*
 * Caches a draw result and replays it on every draw. After an invalidation, the first draw clears
 * o.b, runs a block that must set it, and then keeps reusing it. Several callbacks funnel into o0,
 * which drops the flag and the result and calls B0.f_2.l.
 */
package ui.drawnode

import B0.G_2
import B0.J_2
import d0.p_2
import ui.drawnode.c_2

class DrawNode(@JvmField val o: c_2, @JvmField var q: Function1<*, *>) :
    p_2(), B0.m_2, B0.r0_2,
    h0.a {
    @JvmField
    var p = false

    init {
        o.a = this
    }

    override fun N() = o0()

    override fun P(j: J_2) {
        // p means o.b is valid; only o0 resets it.
        if (!p) {
            // Rebuild the cached draw result; the block has to set it through onDraw.
            o.b = null
            B0.f_2.r(this, G_2(26, this, o))
            if (o.b == null) throw IllegalStateException("DrawResult not defined, did you forget to call onDraw?")
            p = true
        }
        (o.b!!.a_3 as (J_2) -> Any?).invoke(j)
    }

    override fun a(): Z0.c_2 = B0.f_2.u(this).w
    override fun c(): Long = ji.c_2.i(B0.f_2.s(this, 128).c)
    override fun f0() = o0()
    override fun g0() {}
    override fun getLayoutDirection(): Z0.m_2 = B0.f_2.u(this).x
    override fun h0() = o0()

    fun o0() {
        p = false
        o.b = null
        B0.f_2.l(this)
    }

    override fun w() = o0()
}
