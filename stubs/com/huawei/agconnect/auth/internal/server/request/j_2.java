/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: the sign-out request, with the user's access and refresh tokens.
 * Only what AuthClient sets on it.
 */
package com.huawei.agconnect.auth.internal.server.request;

public class j_2 extends AuthBaseRequest {
    private String bodyAccessToken;
    private String refreshToken;

    public void setBodyAccessToken(String bodyAccessToken) {
        this.bodyAccessToken = bodyAccessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
