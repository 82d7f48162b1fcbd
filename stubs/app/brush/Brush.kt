/*
 * Stand-in for an outside SDK internal that app/brush/BrushStyle.kt and app/compose/util/ComposeHelpers.kt reach under
 * these readable names: Compose text's TextForegroundStyle (a text's colour or brush with its alpha), and its
 * unspecified instance (BrushEmpty.INSTANCE: no shader, unspecified colour, alpha NaN). Compose keeps it internal.
 */
package app.brush

import graphics.ColorValue
import graphics.Shader

interface Brush {
    val alpha: Float
    val shader: Shader?
    /** The colour, packed as Compose packs a Color. */
    val malp: Long

    fun combineWith(other: Brush): Brush

    /** This style, or the supplier's when this one is unspecified. */
    fun orElseGet(supplier: Function0<Brush>): Brush
}

class BrushEmpty private constructor() : Brush {
    override val alpha: Float get() = Float.NaN
    override val shader: Shader? get() = null
    override val malp: Long get() = ColorValue.UNSPECIFIED

    override fun combineWith(other: Brush): Brush = other

    override fun orElseGet(supplier: Function0<Brush>): Brush = supplier.invoke()

    companion object {
        @JvmField val INSTANCE = BrushEmpty()
    }
}
