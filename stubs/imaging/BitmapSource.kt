/*
 * Stand-in for an outside SDK internal that app/launch/OverlayLauncher.kt implements under this readable name: the
 * getting side of Glide's bitmap pool as the app names it (getBitmap for get, obtainBitmap for getDirty).
 */
package imaging

import android.graphics.Bitmap

interface BitmapSource {
    fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap
    fun obtainBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap
}
