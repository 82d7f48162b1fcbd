/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: the OAuth 2
 * authorization-code parameters of a Twitter sign-in, as TwitterCredential reads them into its
 * extra data (code, client_id, code_verifier, redirect_uri).
 */
package com.huawei.agconnect.auth;

public class TwitterAuthParam {

    private final String clientId;
    private final String authCode;
    private final String codeVerifier;
    private final String redirectUrl;

    public TwitterAuthParam(String clientId, String authCode, String codeVerifier, String redirectUrl) {
        this.clientId = clientId;
        this.authCode = authCode;
        this.codeVerifier = codeVerifier;
        this.redirectUrl = redirectUrl;
    }

    public String getClientId() {
        return clientId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getCodeVerifier() {
        return codeVerifier;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
