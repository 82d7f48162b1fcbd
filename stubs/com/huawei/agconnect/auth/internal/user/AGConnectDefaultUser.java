package com.huawei.agconnect.auth.internal.user;

import com.huawei.agconnect.auth.AGCAuthException;
import com.huawei.agconnect.auth.AGConnectAuthCredential;

/**
 * Stand-in for AGConnect auth's stored user. l = password-set flag. Linking needs the SDK's server,
 * so a link task fails at once.
 */
public class AGConnectDefaultUser {
    public int l;
    /** Minified fields that app/core/TypedHolder.kt sets on sign-in: d (set true), e (user id), j. */
    public boolean d;
    public String e;
    public String j;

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
