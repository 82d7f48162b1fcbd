/*
 * Waits 100 ms, then holds the qibla arrow at the given angle with a rotation whose start and end
 * are equal.
 */
package app.qibla.ui

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.caltavik.qibla.ui.screen.QiblaFragment
import kotlinx.coroutines.delay

suspend fun compassRotateRoutine(rotation: Float, fragment: QiblaFragment) {
    delay(100L)

    // Holds the view at the given angle, pivoting on its bottom centre.
    val anim = RotateAnimation(
        rotation, rotation,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 1f
    )
    // Keeps the rotation applied after the animation ends; otherwise the arrow drops back to
    // unrotated.
    anim.fillAfter = true
    anim.duration = 100L
    anim.interpolator = AccelerateDecelerateInterpolator()
    fragment.binding.ivQiblaArrow.startAnimation(anim)
}
