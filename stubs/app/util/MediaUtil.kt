/*
 * media3's Util as app/media/ProfileMediaHelper.kt calls it under these readable names: the SDK level and the
 * xs:dateTime parse, forwarded to androidx.media3.common.util.Util (no line parses as "", which it refuses).
 */
package app.util

import androidx.media3.common.util.Util

object MediaUtil {
    @JvmField
    val SDK_LEVEL: Int = Util.SDK_INT

    @JvmStatic
    fun parseValue(value: String?): Long = Util.parseXsDateTime(value ?: "")
}
