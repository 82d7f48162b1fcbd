/*
 * Makes a duration-based Compose animation spec repeat forever after a one-time delay.
 * DelayedSpec.vectorize vectorizes the wrapped spec and passes it, the repeat mode and the delay
 * to the private builder. The builder returns the library's infinite repeatable spec with the
 * delay as its start offset. Equality and hashing cover the three constructor values.
 */
package app.anim

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import androidx.compose.animation.core.VectorizedInfiniteRepeatableSpec

/** The library's spec works out the iteration length itself; the delay goes in as its start offset. */
private fun <V : AnimationVector> DelayedVectorizedSpec(spec: VectorizedDurationBasedAnimationSpec<V>, mode: RepeatMode, iterationNanos: Long, delayNanos: Long): VectorizedAnimationSpec<V> =
    VectorizedInfiniteRepeatableSpec(spec, mode, StartOffset((delayNanos / 1_000_000L).toInt()))

class DelayedSpec<T>(
    val spec: DurationBasedAnimationSpec<T>,
    val mode: RepeatMode,
    val delayMillis: Long,
) : AnimationSpec<T> {
    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>): VectorizedAnimationSpec<V> {
        val baseVectorizedSpec = spec.vectorize(converter)
        // The delay is passed in nanoseconds and the builder turns it back into whole
        // milliseconds: delayMillis 250 gives 250_000_000 here and a 250 ms start offset there.
        return DelayedVectorizedSpec(
            baseVectorizedSpec,
            mode,
            (baseVectorizedSpec.delayMillis + baseVectorizedSpec.durationMillis) * 1_000_000L,
            delayMillis * 1_000_000L,
        )
    }

    override fun equals(other: Any?): Boolean {
        // The check uses a star projection because T is erased, and it compares only spec, mode
        // and delay.
        if (other is DelayedSpec<*>) {
            if (other.spec == spec && other.mode == mode && other.delayMillis == delayMillis) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return (spec.hashCode() * 31 + mode.hashCode()) * 31 + delayMillis.hashCode()
    }
}
