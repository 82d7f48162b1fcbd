/*
 * Builds a one-layer LayerDrawable from a configured GradientDrawable: set the public fields, then
 * call build. build fills unset colors with transparent and writes those defaults back into the
 * builder, so a reused builder keeps them on later calls. StepsIndicatorView relies on that reuse,
 * changing only solidColor between builds. Insets are placed by the default locale's layout
 * direction.
 */
package com.caltavik.sharedui.views.other

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.util.LayoutDirection
import java.util.Locale

class GradientDrawableBuilder {
    var startColor: Int? = null
    var endColor: Int? = null
    var solidColor: Int? = null
    var strokeColor: Int? = null
    var strokeWidth: Float = 0F
    var cornerRadius: Float? = null
    var insetStart: Int = 0
    var insetEnd: Int = 0
    var insetTop: Int = 0
    /** The toolbars set the sides as left/right: left is the start inset, right the end inset. */
    var insetLeft: Int by ::insetStart
    var insetRight: Int by ::insetEnd
    val orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
    var shape: ShapeType = ShapeType.RECTANGLE

    fun build(): LayerDrawable {
        // With no color set at all, the drawable is fully transparent.
        if (solidColor == null && startColor == null && endColor == null) {
            solidColor = Color.TRANSPARENT
        }

        // A solid color wins over the gradient; with only startColor set, the gradient runs from
        // it to transparent.
        val drawable = GradientDrawable().apply {
            solidColor?.let {
                setColor(it)
            } ?: kotlin.run {
                startColor = startColor ?: Color.TRANSPARENT
                endColor = endColor ?: Color.TRANSPARENT
                setColors(intArrayOf(startColor!!, endColor!!))
            }
            shape = this@GradientDrawableBuilder.shape.value
            this@GradientDrawableBuilder.cornerRadius?.let {
                cornerRadius = it
            } ?: kotlin.run {
                cornerRadii =
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.RTL)
                        floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                    else floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            }
            strokeColor = strokeColor ?: Color.TRANSPARENT
            // Width is given in dp, scaled by the system density, then truncated: 1.5 at density 2
            // gives 3 px, and 1.2 gives 2 px.
            setStroke(
                (strokeWidth * Resources.getSystem().displayMetrics.density).toInt(),
                strokeColor!!
            )
            orientation = this@GradientDrawableBuilder.orientation
        }
        // In RTL insetStart becomes the right inset and insetEnd the left; otherwise they swap.
        // The bottom inset is always 0.
        val layerDrawable = LayerDrawable(arrayOf(drawable)).apply {
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.RTL)
                setLayerInset(0, insetEnd, insetTop, insetStart, 0)
            else
                setLayerInset(0, insetStart, insetTop, insetEnd, 0)
        }
        return layerDrawable
    }
}
