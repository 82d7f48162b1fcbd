/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. media3's loudness codec helper: its LoudnessCodecController (none here) and its codec set.
 */
package audio

import android.media.MediaCodec

class LoudnessHelper {
    @JvmField var controller: Any? = null
    @JvmField val codecs: Any = HashSet<MediaCodec>()
    @Suppress("UNCHECKED_CAST")
    fun removeCodec(codec: MediaCodec) { (codecs as HashSet<MediaCodec>).remove(codec) }
}
