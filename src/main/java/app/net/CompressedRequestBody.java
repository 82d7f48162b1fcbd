package app.net;

import java.util.zip.Deflater;

import jk.g_2;
import jk.h_2;
import jk.l_2;
import jk.u_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * kind 0 deflates a wrapped body while streaming, kind 1 replays bytes already held in a buffer,
 * and kind 2 forwards a body under a given content type.
 */
public final class CompressedRequestBody extends RequestBody {
    public final int kind;
    public Object source;
    public RequestBody body;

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
    public final long contentLength() {
        switch (kind) {
            case 0:
                // The compressed size is not known before writing, so the length is reported as
                // unknown.
                return -1L;
            case 1:
                return ((g_2) source).b;
            default:
                return body.contentLength();
        }
    }

    @Override
    public final MediaType contentType() {
        switch (kind) {
            case 0: {
                MediaType.Companion.getClass();
                return MediaType.Companion.b("application/json");
            }
            case 1:
                // The buffered form reports the content type of the body it was filled from, which
                // is application/json when that body is kind 0.
                return ((CompressedRequestBody) body).contentType();
            default:
                return (MediaType) source;
        }
    }

    @Override
    public final void writeTo(h_2 sink) {
        switch (kind) {
            case 0: {
                l_2 deflaterSink = new l_2(sink, (Deflater) source);
                u_2 bufferedSink = jk.b_2.c(deflaterSink);
                body.writeTo(bufferedSink);
                bufferedSink.close();
                return;
            }
            case 1: {
                byte[] data = ((g_2) source).X();
                sink.C(data);
                return;
            }
            default:
                body.writeTo(sink);
                return;
        }
    }
}
