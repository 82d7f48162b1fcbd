/*
 * Stand-in for an outside SDK internal that app/launch/OverlayLauncher.kt implements under this readable name:
 * Glide's bitmap pool as the app names its members (releaseBitmap for put, clearMemory, trimMemory).
 */
package bitmaps

import android.graphics.Bitmap

interface BitmapRecycler {
    fun releaseBitmap(bitmap: Bitmap)
    fun clearMemory()
    fun trimMemory(level: Int)
}
