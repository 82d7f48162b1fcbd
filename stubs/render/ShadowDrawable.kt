/*
 * Stand-in for Material's MaterialShapeDrawable as app/util3/ViewHelpers' copy of MaterialShapeUtils reaches it
 * under minified names: its drawable state (whether the elevation overlay is on, the parents' elevation) and
 * its shadow refresh are private to Material, so they are reached here through the public members
 * (isElevationOverlayEnabled, parentAbsoluteElevation, setCornerSize).
 */
package render

import com.google.android.material.shape.MaterialShapeDrawable

open class ShadowDrawable : MaterialShapeDrawable() {
    val state: State get() = State(this)

    fun setRadius(radius: Float) = setCornerSize(radius)

    fun invalidateShadow() = invalidateSelf()

    class Shadow(val enabled: Boolean)

    class State(private val drawable: ShadowDrawable) {
        val shadow: Shadow? get() = Shadow(drawable.isElevationOverlayEnabled)
        var parentElevation: Float
            get() = drawable.parentAbsoluteElevation
            set(value) { drawable.parentAbsoluteElevation = value }
    }
}
