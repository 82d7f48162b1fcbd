/*
 * Stand-ins for media3 internals that app/media/ProfileMediaHelper.kt (its synchronous codec-adapter factory) reaches
 * under these readable names. The served media3 1.4.1 has MediaCodecAdapter.Factory and MediaCodecInfo, but not
 * under these member names nor with the detached-surface flag of the later version the app was built with.
 */
package app.codecs

import app.common.CodecSetup

/** The adapter the factory returns: the app's own MediaCodec wrapper interface (stubs/codec). */
typealias CodecAdapter = codec.CodecAdapter

/** media3's MediaCodecAdapter.Factory. */
interface CodecAdapterFactory {
    fun createAdapter(u: CodecSetup): CodecAdapter
}

/** media3's MediaCodecInfo: the codec's name and whether it can be configured without a surface. */
class CodecInfo(@JvmField val name: String, @JvmField val supportsDetachedSurface: Boolean = false)
