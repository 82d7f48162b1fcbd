package app.anim

import androidx.compose.animation.core.FloatAnimationSpec

/**
 * Per-dimension animation lookup, Compose's Animations interface (internal to animation-core, so
 * app code cannot implement it): get(index) gives the spec that animates dimension index.
 */
interface SelectionPair {
    operator fun get(index: Int): FloatAnimationSpec
}
