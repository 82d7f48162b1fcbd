/*
 * A Brush that carries only an alpha. It has no shader and an unspecified malp. Two instances are
 * equal when their alphas compare equal. Combining with another brush is delegated to
 * ComposeHelpers.mergeDimension.
 */
package app.brush

import app.compose.util.ComposeHelpers
import graphics.BrushValue
import graphics.ColorValue
import graphics.Shader

// The brush value is not retained; only the alpha is kept.
class BrushStyle(
    value: BrushValue?,
    override val alpha: Float
) : Brush {

    override val shader: Shader?
        get() = null

    override val malp: Long
        get() = ColorValue.UNSPECIFIED

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        // Float.compareTo counts NaN as equal to NaN and keeps 0.0 apart from -0.0, which plain ==
        // on floats does not.
        return alpha.compareTo(other.alpha) == 0
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "BrushStyle(value=null, alpha=$alpha)"
    }

    override fun combineWith(other: Brush): Brush {
        return ComposeHelpers.mergeDimension(
            this,
            other
        )
    }

    override fun orElseGet(supplier: Function0<Brush>): Brush {
        // The supplier runs only when this brush is equal to BrushEmpty.INSTANCE under the equals
        // above; otherwise this brush is returned.
        if (this != BrushEmpty.INSTANCE) return this
        return supplier.invoke()
    }
}
