/*
 * Stand-in for an outside SDK internal that app/launch/OverlayLauncher.kt implements under this readable name:
 * Glide's decode callbacks as the app names them (reset for onObtainBounds, onBitmapLoaded for onDecodeComplete).
 */
package handlers

import android.graphics.Bitmap
import bitmaps.BitmapRecycler

interface BitmapHandler {
    fun reset()
    fun onBitmapLoaded(recycler: BitmapRecycler, bitmap: Bitmap)
}
