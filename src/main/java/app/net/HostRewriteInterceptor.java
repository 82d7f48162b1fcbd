/*
 * Redirects each request to the host in newHost over https, keeping the rest of the URL, by
 * swapping the scheme-and-host prefix of the URL string. newHost must be set before the first
 * request.
 */
package app.net;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class HostRewriteInterceptor implements Interceptor {
    public String newHost;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = ((RealInterceptorChain) chain).request();
        HttpUrl url = original.url();
        String scheme = url.scheme();
        String hostPart = url.host();
        String oldPrefix = scheme + "://" + hostPart;
        String newPrefix = "https://" + newHost;
        String newUrl = url.toString().replace(oldPrefix, newPrefix);

        Request.Builder builder = original.newBuilder();
        builder.url(newUrl);
        Request modified = builder.build();
        return ((RealInterceptorChain) chain).proceed(modified);
    }
}
