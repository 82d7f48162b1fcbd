/*
 * media3 MediaCodecUtil's decoder scoring as app/lambda2/MultiTypeDispatcher.kt reaches it: the ScoreProvider
 * interface (package-private there), MediaCodecInfo, the alternative MIME type, and MediaCodecInfo's private
 * profile/level and sample-MIME checks (reached by reflection; the public isFormatFunctionallySupported joins them).
 */
package codec

import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

typealias CodecInfo = MediaCodecInfo

fun interface CodecScorer {
    fun score(candidate: Any?): Int
}

object CodecUtil {
    @JvmStatic fun alternativeMimeType(format: Format): String? = MediaCodecUtil.getAlternativeCodecMimeType(format)
}

/** MediaCodecInfo.isCodecProfileAndLevelSupported(format, checkPerformanceCapabilities). */
fun MediaCodecInfo.isFormatSupported(format: Format, checkPerformanceCapabilities: Boolean): Boolean {
    val method = MediaCodecInfo::class.java.getDeclaredMethod(
        "isCodecProfileAndLevelSupported", Format::class.java, Boolean::class.javaPrimitiveType,
    )
    method.isAccessible = true
    return method.invoke(this, format, checkPerformanceCapabilities) as Boolean
}

/** MediaCodecInfo.isSampleMimeTypeSupported(format). */
fun MediaCodecInfo.isCompatible(format: Format): Boolean {
    val method = MediaCodecInfo::class.java.getDeclaredMethod("isSampleMimeTypeSupported", Format::class.java)
    method.isAccessible = true
    return method.invoke(this, format) as Boolean
}
