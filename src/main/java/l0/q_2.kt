package l0

/**
 * The RGB color space whose transfer functions [p_2] clamps (Compose's `Rgb`; its fields and its
 * `DoubleFunction` type are private to ui-graphics). Only the members [p_2] reads: the
 * electro-optical transfer function [n], the opto-electronic transfer function [k], and the range
 * [e]..[f] of its component values.
 */
internal class q_2(
    val n: Transfer,
    val k: Transfer,
    val e: Double,
    val f: Double,
) {
    /** A transfer function of one component value. */
    fun interface Transfer {
        fun b(x: Double): Double
    }
}
