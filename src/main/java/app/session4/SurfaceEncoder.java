/*
 * Holds the state for a surface-fed MediaCodec encoder that writes through a MediaMuxer. The
 * codec, muxer, input surface, listener, output path and buffer info all start null, and
 * muxerStarted starts false, so they must be set elsewhere before use. The constructor only builds
 * the encoder's worker thread and names it.
 */
package app.session4;

import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.view.Surface;

import callbacks.EncoderListener;
import encoding.EncoderCallback;
import threading.WorkerThread;

import java.util.ArrayList;

public final class SurfaceEncoder {

    public static int nextId = 1;
    public final ArrayList pendingFrames = new ArrayList();
    public final WorkerThread encodeThread;
    public MediaCodec codec;
    public MediaMuxer muxer;
    public int trackIndex;
    public boolean muxerStarted;
    public Surface inputSurface;
    public EncoderListener listener;
    public String outputPath;
    public MediaCodec.BufferInfo bufferInfo;

    public SurfaceEncoder() {
        new EncoderCallback(this);
        this.encodeThread = new WorkerThread(this, 3);
        WorkerThread thread = this.encodeThread;
        thread.setName("uxSurfaceEncode");
    }
}
