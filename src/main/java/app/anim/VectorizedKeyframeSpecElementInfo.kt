/*
 * Holds one keyframe's vector value and easing, with equality and hashing on both; toString also
 * prints a fixed arc mode, though the class holds no such field.
 */
package app.anim

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing

class VectorizedKeyframeSpecElementInfo<V : AnimationVector>(
    val vectorValue: V,
    val easing: Easing,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is VectorizedKeyframeSpecElementInfo<*>) {
            if (vectorValue == other.vectorValue && easing == other.easing) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // This agrees with equals; the trailing multiply by 31 only shifts the value.
        return (vectorValue.hashCode() * 31 + easing.hashCode()) * 31
    }

    override fun toString(): String {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=$vectorValue, easing=$easing, arcMode=ArcMode(value=0))"
    }
}
