/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. media3's MediaCodecAdapter (the calls on a wrapped MediaCodec) and the bridge that turns
 * MediaCodec's frame-rendered callback into the adapter's listener.
 */
package codec

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import crypto.CryptoData
import video.FrameListener
import java.nio.ByteBuffer

interface CodecAdapter {
    fun queueSecureInputBuffer2(index: Int, info: CryptoData, presentationTimeUs: Long, flags: Int)
    fun dequeueInputBufferIndex(): Int
    fun queueInputBuffer2(index: Int, presentationTimeUs: Long, size: Int, flags: Int)
    fun detachOutputSurface2()
    fun dequeueOutputBufferIndex(bufferInfo: MediaCodec.BufferInfo): Int
    fun flush()
    fun setParameters(params: Bundle?)
    fun setFrameRenderedListener(listener: FrameListener, handler: Handler?)
    fun getInputBuffer2(index: Int): ByteBuffer?
    fun releaseOutputBufferAtTime(index: Int, presentationTimeNs: Long)
    fun getOutputFormat2(): MediaFormat
    fun setOutputSurface2(surface: Surface)
    fun getOutputBuffer2(index: Int): ByteBuffer?
    fun setVideoScalingMode2(mode: Int)
    fun releaseOutputBuffer2(index: Int)
    fun release()
}

class FrameRenderedBridge(@JvmField val adapter: CodecAdapter, @JvmField val listener: FrameListener, @JvmField val kind: Int) :
    MediaCodec.OnFrameRenderedListener {
    override fun onFrameRendered(codec: MediaCodec, presentationTimeUs: Long, nanoTime: Long) {
        listener.onFrameRendered(adapter, presentationTimeUs, nanoTime)
    }
}
