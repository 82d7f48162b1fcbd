/*
 * Compresses each outgoing request body before it is sent. The original body is deflated into an
 * in-memory Buffer up front and wrapped in a CompressedRequestBody that replays those bytes with
 * their exact length. The request then continues with a Content-Encoding header.
 */
package app.net;

import java.io.IOException;

import okio.Buffer;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class GzipRequestInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = ((RealInterceptorChain) chain).request();
        Request.Builder builder = original.newBuilder();
        builder.header("Content-Encoding", "deflater");
        CompressedRequestBody gzipBody = new CompressedRequestBody(original.body());
        CompressedRequestBody compressed = new CompressedRequestBody();
        compressed.body = gzipBody;
        Buffer bufferedSource = new Buffer();
        compressed.source = bufferedSource;
        // Writing now rather than at send time lets the replaying body report the compressed size;
        // a body that deflates to N bytes reports length N.
        gzipBody.writeTo(bufferedSource);
        builder.method(original.method(), compressed);
        Request modified = builder.build();
        return ((RealInterceptorChain) chain).proceed(modified);
    }
}
