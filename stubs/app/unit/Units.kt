/*
 * Stand-ins for outside SDK internals that app/compose/util/ComposeHelpers.kt reaches under these readable names:
 * Compose unit helpers. Density (the conversions a density offers, as functions), PackedUnit (a TextUnit's packed
 * type and value), UnitTypeCheck (TextUnitType equality), Asserts (Compose's failed-precondition throw) and
 * ConstraintsFactory (Constraints(...) with its default-argument mask), the last on the real Compose Constraints.
 */
package app.unit

import androidx.compose.ui.unit.Constraints

interface Density {
    fun fontScale(): Float
    /** Dp value to pixels. */
    fun toPx(dp: Float): Float
    /** Dp value to pixels, as a float (the packed-offset and size conversions use it). */
    fun toPxFloat(dp: Float): Float = toPx(dp)
    /** A packed Sp TextUnit to its Dp value. */
    fun toDp(unit: Long): Float
}

object PackedUnit {
    @JvmStatic fun type(unit: Long): Long = unit and 0xFF00000000L
    @JvmStatic fun value(unit: Long): Float = java.lang.Float.intBitsToFloat((unit and 0xFFFFFFFFL).toInt())
}

object UnitTypeCheck {
    @JvmStatic fun matches(type: Long, other: Long): Boolean = type == other
}

object Asserts {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}

object ConstraintsFactory {
    /**
     * Constraints(maxWidth = [maxWidth], maxHeight = [maxHeight]) with the other bounds at their defaults; each set bit
     * of [defaults] (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight) leaves that bound at its default.
     */
    @JvmStatic
    fun create(maxWidth: Int, maxHeight: Int, defaults: Int): Constraints = Constraints(
        maxWidth = if (defaults and 2 != 0) Constraints.Infinity else maxWidth,
        maxHeight = if (defaults and 8 != 0) Constraints.Infinity else maxHeight
    )
}
