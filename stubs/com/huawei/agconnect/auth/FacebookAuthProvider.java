/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: turns a
 * Facebook access token into a credential (FacebookLoginCallback calls credentialWithToken).
 */
package com.huawei.agconnect.auth;

public class FacebookAuthProvider {

    private FacebookAuthProvider() {
    }

    public static AGConnectAuthCredential credentialWithToken(String accessToken) {
        return new TokenCredential("facebook", accessToken);
    }
}
