/*
 * Holds a vector group's name, rotation, pivot, scale, clip data, colour and fill settings.
 * Equality is checked field by field, and the hash code is built from the same fields. Each
 * instance also takes a sequential instanceId from a shared counter in the companion.
 */
package vector

import androidx.compose.ui.unit.Dp as Dimensions
import androidx.compose.ui.graphics.Color as ColorValue
import androidx.compose.ui.graphics.vector.VectorGroup as VectorGroupSpec
import app.logging.DebugLogger

private fun Dimensions.Companion.areEqual(a: Float, b: Float) = Dimensions(a) == Dimensions(b)
private fun ColorValue.Companion.equalsColor(a: Long, b: Long) = ColorValue(a.toULong()) == ColorValue(b.toULong())

class VectorPathNode(
    val name: String,
    val rotation: Float,
    val pivotX: Float,
    val pivotY: Float,
    val scaleX: Float,
    val clipPathData: VectorGroupSpec,
    val color: Long,
    val fillType: Int,
    val isFillEvenOdd: Boolean,
) {
    // The counter is incremented while holding the companion's lock object, so constructions on
    // different threads get distinct ids; the first instance gets 0.
    val instanceId: Int = synchronized(lock) { instanceCount++ }

    companion object {
        var instanceCount: Int = 0
        val lock = DebugLogger(14)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is VectorPathNode -> false
            name != other.name ->  false
            // rotation and pivotX are compared as Dp values and color as a Color, while every
            // other field is compared directly.
            !Dimensions.areEqual(rotation, other.rotation) -> false
            !Dimensions.areEqual(pivotX, other.pivotX) -> false
            pivotY != other.pivotY -> false
            scaleX != other.scaleX -> false
            clipPathData != other.clipPathData -> false
            !ColorValue.equalsColor(color, other.color) -> false
            fillType != other.fillType ->  false
            isFillEvenOdd != other.isFillEvenOdd ->  false
            else -> true
        }
    }

    // Fields are folded in declaration order with the usual multiply-by-31 step, so the same
    // values in different fields give different hashes.
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + pivotX.hashCode()
        result = 31 * result + pivotY.hashCode()
        result = 31 * result + scaleX.hashCode()
        result = 31 * result + clipPathData.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + fillType
        // 1231 and 1237 are the hashes java.lang.Boolean uses for true and false.
        result = 31 * result + (if (isFillEvenOdd) 1231 else 1237)
        return result
    }
}
