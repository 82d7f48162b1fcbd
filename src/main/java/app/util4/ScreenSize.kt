package app.util4

import android.app.Activity
import android.util.DisplayMetrics

/** A screen's size in pixels. */
data class ScreenSize(val width: Int, val height: Int)

/** The size of the display the activity shows on, in pixels (the dialogs size themselves against it). */
fun Activity.getScreenSize(): ScreenSize {
    val metrics: DisplayMetrics = resources.displayMetrics
    return ScreenSize(metrics.widthPixels, metrics.heightPixels)
}
