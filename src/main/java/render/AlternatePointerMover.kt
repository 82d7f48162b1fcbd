package render

import app.util3.AppUtils

/**
 * The cut corner of Material's shape code (CutCornerTreatment) on the app's corner base: a straight cut of
 * [size] across a corner of [angle] degrees. ViewHelpers.createOverflowStrategy picks it for kind 1. Written
 * here: nothing in the tree declared it.
 */
class AlternatePointerMover : AppUtils() {
    override fun onPointerMove(mutate: DrawerSettingsThemeItemBinding, x: Float, y: Float) {
        val angle = x
        val size = y
        mutate.reset(0f, size, 180f, 180f - angle)
        mutate.lineTo(
            (Math.sin(Math.toRadians(angle.toDouble())) * size).toFloat(),
            (Math.sin(Math.toRadians(90.0 - angle)) * size).toFloat()
        )
    }
}
