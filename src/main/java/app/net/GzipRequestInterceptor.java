package app.net;

import jk.g_2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Replaces each request body with a compressed copy that is fully buffered before the call
 * proceeds.
 */
public final class GzipRequestInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        Request original = ((RealInterceptorChain) chain).request;
        Request.Builder builder = original.newBuilder();
        builder.c("Content-Encoding", "deflater");
        CompressedRequestBody gzipBody = new CompressedRequestBody(original.body);
        CompressedRequestBody compressed = new CompressedRequestBody();
        compressed.body = gzipBody;
        g_2 bufferedSource = new g_2();
        compressed.source = bufferedSource;
        // Writing eagerly into the buffer gives the outgoing body a known length.
        gzipBody.writeTo(bufferedSource);
        builder.method(original.method, compressed);
        Request modified = builder.build();
        return ((RealInterceptorChain) chain).proceed(modified);
    }
}
