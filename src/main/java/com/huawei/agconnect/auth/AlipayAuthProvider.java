/*
 * Builds sign-in credentials from an authorization code as ProviderCredential objects of kind 0.
 */
package com.huawei.agconnect.auth;

import auth.credential.ProviderCredential;

public class AlipayAuthProvider {
    public static AGConnectAuthCredential credentialWithAuthCode(String authCode) {
        // This form passes true for the third argument, so it matches calling the two-argument
        // form with true.
        return new ProviderCredential(0, authCode, true);
    }

    public static AGConnectAuthCredential credentialWithAuthCode(String authCode, boolean linkAccount) {
        return new ProviderCredential(0, authCode, linkAccount);
    }
}
