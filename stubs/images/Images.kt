/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. Glide's bitmap resource (a bitmap with its pool) and its bitmap encoder (writes PNG).
 */
package images

import android.graphics.Bitmap
import bitmaps.PixelPool
import encode.EncodeOptions
import java.io.File
import java.io.FileOutputStream

class BitmapWrapper(@JvmField val pool: PixelPool, @JvmField val bitmap: Bitmap)

open class BitmapWriter {
    open fun encode(resource: BitmapWrapper, file: File, options: EncodeOptions): Boolean =
        try { FileOutputStream(file).use { resource.bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } } catch (e: java.io.IOException) { false }
}
