package com.huawei.agconnect.auth.internal.user;

import com.huawei.agconnect.auth.AGCAuthException;
import com.huawei.agconnect.auth.AGConnectAuthCredential;

/**
 * Stand-in for AGConnect auth's stored user. l = password-set flag. Linking needs the SDK's server,
 * so a link task fails at once.
 */
public class AGConnectDefaultUser implements com.huawei.agconnect.auth.AGConnectUser {
    public int l;
    /** Minified fields that app/core/TypedHolder.kt sets on sign-in: d (set true), e (user id), j. */
    public boolean d;
    public String e;
    public String j;
    /** The instance and backend the user store binds a stored or signed-in user to (c_2.b). */
    public Wf.d_2 a;
    public com.huawei.agconnect.auth.internal.server.AuthBackend b;
    /** The user's token service; none is made here, since the backend signs no one in. */
    public SecureTokenService n;

    /** The user id (e), as the user store compares it and AuthClient sends it. */
    public String b() {
        return e;
    }

    /** The user's access token: the backend signs no one in and gives no token, so the task fails at once. */
    @Override
    public wg.e_2<com.huawei.agconnect.auth.TokenResult> getToken(boolean forceRefresh) {
        wg.f_2<com.huawei.agconnect.auth.TokenResult> source = new wg.f_2<>();
        source.a(new AGCAuthException("AppGallery Connect auth is not available", 1));
        return source.a;
    }

    public int getPasswordSetted() {
        return l;
    }

    public LinkTask link(AGConnectAuthCredential credential) {
        return new LinkTask();
    }

    /** The link task: b adds a completion listener, which is never called since nothing is linked. */
    public static class LinkTask {
        public final Exception exception = new AGCAuthException("AGConnect auth is not available", 1);

        public LinkTask b(Object listener) {
            return this;
        }
    }
}
