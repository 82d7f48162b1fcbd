/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: the
 * credential GoogleAuthProvider and FacebookAuthProvider make from a provider's token.
 */
package com.huawei.agconnect.auth;

final class TokenCredential implements AGConnectAuthCredential {

    final String provider;
    final String token;

    TokenCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }

    /** The providerId of the provider's AuthApi: Google 8 (GoogleAuthService), Facebook 2 (FacebookAuthApi). */
    @Override
    public int getProvider() {
        return "google".equals(provider) ? 8 : 2;
    }
}
