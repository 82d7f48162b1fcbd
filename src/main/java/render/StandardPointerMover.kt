package render

import app.util3.AppUtils

/**
 * The rounded corner of Material's shape code (RoundedCornerTreatment) on the app's corner base: a quarter arc
 * of [size] spanning [angle] degrees. ViewHelpers.createOverflowStrategy picks it for kind 0 and any unknown
 * kind. Written here: nothing in the tree declared it.
 */
class StandardPointerMover : AppUtils() {
    override fun onPointerMove(mutate: DrawerSettingsThemeItemBinding, x: Float, y: Float) {
        val angle = x
        val size = y
        mutate.reset(0f, size, 180f, 180f - angle)
        mutate.addArc(0f, 0f, 2 * size, 2 * size, 180f, angle)
    }
}
