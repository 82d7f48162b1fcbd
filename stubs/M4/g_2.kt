/*
 * Stand-in for Lottie's Utils under the minified name app/network/FormBodyBuilder calls: a(path, start, end,
 * offset) is Utils.applyTrimPathIfNeeded(path, start, end, offset).
 */
package M4

import android.graphics.Path
import com.airbnb.lottie.utils.Utils

object g_2 {
    @JvmStatic
    fun a(path: Path, start: Float, end: Float, offset: Float) = Utils.applyTrimPathIfNeeded(path, start, end, offset)
}
