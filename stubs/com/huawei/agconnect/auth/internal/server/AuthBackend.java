/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: the client
 * that posts the SDK's requests to the AppGallery Connect auth backend and reads the answer as the
 * given response type. The app ships no AppGallery Connect configuration and nobody signs in
 * through it, so every request's task fails at once.
 */
package com.huawei.agconnect.auth.internal.server;

import com.huawei.agconnect.auth.AGCAuthException;
import com.huawei.agconnect.auth.internal.server.request.AuthBaseRequest;

public class AuthBackend {

    public AuthBackend(Wf.d_2 instance) {
    }

    public <T> wg.e_2<T> post(AuthBaseRequest request, Class<T> responseType) {
        wg.f_2<T> source = new wg.f_2<>();
        source.a(new AGCAuthException("AppGallery Connect auth backend is not available", 1));
        return source.a;
    }
}
