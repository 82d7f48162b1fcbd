/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: turns a
 * Google ID token into a credential (GoogleAuthService calls credentialWithToken).
 */
package com.huawei.agconnect.auth;

public class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    public static AGConnectAuthCredential credentialWithToken(String idToken) {
        return new TokenCredential("google", idToken);
    }
}
