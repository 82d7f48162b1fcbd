/*
 * The minified EXIF reader app/util5/AppUtils.decodeOrientedBitmap builds from the image bytes, as androidx
 * exifinterface's ExifInterface: c(tag) is the tag's attribute (null when absent), f the byte order its values
 * are read in, and the attribute's e(order) its integer value (NumberFormatException when not numeric).
 */
package X1

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream
import java.nio.ByteOrder

class g_2(stream: InputStream) {
    private val exif = ExifInterface(stream)

    @JvmField val f: ByteOrder = ByteOrder.BIG_ENDIAN

    fun c(tag: String): Attribute? = exif.getAttribute(tag)?.let { Attribute(it) }

    /** One attribute's value as ExifInterface reports it in text. */
    class Attribute(private val value: String) {
        fun e(order: ByteOrder): Int = value.trim().toInt()
    }
}
