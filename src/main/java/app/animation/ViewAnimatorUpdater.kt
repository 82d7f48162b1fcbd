/*
 * Forwards each animation frame to one of several kinds of target, with the integer mode fixed at
 * construction choosing which. Each mode reads animatedValue as the type it expects (Int or Float)
 * and writes it to a property of the target: scrim alpha, label alpha, bottom-sheet interpolation,
 * scale, slider-label scale and opacity, text-field progress, circular progress or scroll
 * position. The listener keeps no state besides target and mode, so each frame is handled on its
 * own.
 */
package app.animation

import android.animation.ValueAnimator
import android.widget.TextView
import androidx.recyclerview.widget.u_2
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.slider.e_2
import com.google.android.material.textfield.TextInputLayout
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import views.ViewSupport

class ViewAnimatorUpdater(
    val target: Any,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {

        // Each branch casts target to the type its mode needs, so a mode paired with the wrong
        // target throws ClassCastException on the first frame.
        when (mode) {

            0 -> {
                val value = animation.animatedValue as Int
                this.target as CollapsingToolbarLayout
                this.target.setScrimAlpha(
                    value
                )
            }

            1 -> {
                val progress = animation.animatedValue as Float
                // Maps a 0–1 fraction onto the 0–255 alpha range with truncation: 0.5 gives 127.5,
                // which is stored as 127.
                var alpha = (progress * 255.0f).toInt()

                val fv = this.target as u_2
                fv.c.setAlpha(
                    alpha
                )

                fv.d.setAlpha(
                    alpha
                )

                fv.s.invalidate()
            }

            2 -> {
                val slideOffset = animation.animatedValue as Float
                val behavior = (this.target as BottomSheetBehavior<*>)
                val callback = behavior.i

                // When i is null the frame does nothing instead of failing.
                if (callback != null) {
                    callback.setInterpolation(
                        slideOffset
                    )
                }
            }

            3 -> {
                val scale = animation.animatedValue as Float
                (this.target as TextView).apply {
                    // Both axes get the same value, so the text scales uniformly.
                    scaleX = scale
                    scaleY = scale
                }
            }

            4 -> {
                val value = animation.animatedValue as Float
                val view = this.target as e_2

                for (badge in view.l) {
                    val drawable = badge as labels.SliderLabelDrawable
                    // Opacity is computed through motion.Interpolation.lerp with the fixed
                    // arguments shown, while the scale below uses value unchanged.
                    val animationFraction = motion.Interpolation.lerp(
                        0.0f,
                        1.0f,
                        0.19f,
                        1.0f,
                        value
                    )

                    // Update and redraw the label drawable.
                    drawable.pivotY = 1.2f
                    drawable.scaleX = value
                    drawable.scaleY = value
                    drawable.labelOpacity = animationFraction
                    drawable.invalidateSelf()
                }

                val map = ViewSupport.propertyAnimators
                // A single postInvalidateOnAnimation after the loop schedules a redraw for the
                // next frame once every label has been updated.
                view.postInvalidateOnAnimation()
            }

            5 -> {
                val progress = animation.animatedValue as Float
                (this.target as TextInputLayout).Z0.p(
                    progress
                )
            }

            6 -> {

                // With as?, a non-Float value skips the frame instead of throwing, unlike the hard
                // casts in the other modes.
                val animatedValue = animation.animatedValue as? Float

                if (animatedValue != null) {
                    val circularProgressBar = this.target as CircularProgressBar

                    // In indeterminate mode the value goes through CircularProgressBar.b;
                    // otherwise it becomes the displayed progress.
                    if (circularProgressBar.indeterminateMode) {
                        CircularProgressBar.b(
                            circularProgressBar,
                            animatedValue
                        )
                    } else {
                        // Set the progress value.
                        circularProgressBar.setProgress(
                            animatedValue
                        )
                    }

                    val indeterminateMode = circularProgressBar.indeterminateMode
                    val progressAngleDegree = 270.0f

                    if (indeterminateMode) {

                        // Converts a 0–100 value to degrees: 25 gives 90, so the start angle
                        // becomes 270 + 90 = 360, or 270 − 90 = 180 when e(y) is false and the
                        // angle is negated.
                        var angle = (animatedValue * 360 / 100)

                        if (!CircularProgressBar.e(
                                circularProgressBar.y
                            )
                        ) {
                            // Invert the angle.
                            angle = -angle
                        }

                        CircularProgressBar.c(
                            circularProgressBar,
                            progressAngleDegree + angle
                        )
                    }
                }
            }

            else -> {
                // Any mode outside 0–6 ends up here and scrolls the container horizontally to the
                // animated Int, with y kept at 0.
                val x = animation
                    .animatedValue as Int

                (this.target as scrolling.ScrollingContainer).scrollTo(
                    x,
                    0
                )
            }
        }
    }
}
