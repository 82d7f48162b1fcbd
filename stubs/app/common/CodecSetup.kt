/*
 * Stand-in for media3's MediaCodecAdapter.Configuration as app/media/ProfileMediaHelper.kt reads it (later media3,
 * with the loudness hook that 1.4.1 lacks): the codec to create, its format, output surface, crypto and hook.
 */
package app.common

import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface

class CodecSetup(
    @JvmField val codecInfo: Any?,
    @JvmField val mediaFormat: MediaFormat?,
    @JvmField val surface: Surface?,
    @JvmField val crypto: MediaCrypto?,
    @JvmField val hook: Any? = null,
)
