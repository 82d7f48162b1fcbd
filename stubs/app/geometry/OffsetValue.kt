/*
 * Stand-in for an outside SDK value that app/compose/util/LambdaInvoker.kt (kind 12) reaches under this readable
 * name: Compose's Offset, x and y packed as two float bit patterns in one long. The real class keeps its packed value
 * and constructor internal.
 */
package app.geometry

class OffsetValue(@JvmField val packedValue: Long) {
    val x: Float get() = java.lang.Float.intBitsToFloat((packedValue shr 32).toInt())
    val y: Float get() = java.lang.Float.intBitsToFloat((packedValue and 0xFFFFFFFFL).toInt())

    override fun equals(other: Any?): Boolean = other is OffsetValue && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()
}
