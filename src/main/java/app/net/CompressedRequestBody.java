/*
 * Request body with three modes picked by the constructor. Kind 0 deflates a wrapped body while
 * writing, kind 1 replays bytes already held in a Buffer, and kind 2 passes a body through under a
 * given media type. GzipRequestInterceptor chains kind 0 into kind 1, so the compressed size is
 * known before sending.
 */
package app.net;

import java.io.IOException;
import java.util.zip.Deflater;

import okio.Buffer;
import okio.BufferedSink;
import okio.DeflaterSink;
import okio.Okio;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class CompressedRequestBody extends RequestBody {
    public final int kind;
    public Object source;
    public RequestBody body;

    /**
     * Leaves source and body null. The caller must set source to a Buffer and body to a
     * CompressedRequestBody before any other method runs.
     */
    public CompressedRequestBody() {
        this.kind = 1;
    }

    public CompressedRequestBody(RequestBody body) {
        this.kind = 0;
        this.source = new Deflater();
        this.body = body;
    }

    public CompressedRequestBody(RequestBody body, MediaType contentType) {
        this.kind = 2;
        this.body = body;
        this.source = contentType;
    }

    @Override
    public final long contentLength() throws IOException {
        switch (kind) {
            case 0:
                // -1 marks the length as unknown, because the deflated size is known only after
                // writing.
                return -1L;
            case 1:
                return ((Buffer) source).size();
            default:
                return body.contentLength();
        }
    }

    @Override
    public final MediaType contentType() {
        switch (kind) {
            case 0: {
                MediaType.Companion.getClass();
                return MediaType.Companion.get("application/json");
            }
            case 1:
                return ((CompressedRequestBody) body).contentType();
            default:
                return (MediaType) source;
        }
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        switch (kind) {
            case 0: {
                DeflaterSink deflaterSink = new DeflaterSink(sink, (Deflater) source);
                BufferedSink bufferedSink = Okio.buffer(deflaterSink);
                body.writeTo(bufferedSink);
                // Closing finishes the deflate stream, flushes its last bytes and closes sink as
                // well; it also ends the Deflater, so a kind 0 body can be written only once.
                bufferedSink.close();
                return;
            }
            case 1: {
                byte[] data = ((Buffer) source).readByteArray();
                sink.write(data);
                return;
            }
            default:
                body.writeTo(sink);
                return;
        }
    }
}
