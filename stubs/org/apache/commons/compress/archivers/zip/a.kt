package org.apache.commons.compress.archivers.zip

import android.media.MediaCodec

/** Stand-in (scrambled name) for media3's helper that makes an empty CryptoInfo.Pattern (0 encrypted, 0 clear blocks). */
object a {
    @JvmStatic
    fun d(): Any = MediaCodec.CryptoInfo.Pattern(0, 0)
}
