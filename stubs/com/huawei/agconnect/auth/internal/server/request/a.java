/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: the request to delete the signed-in user, with its access token.
 * Only what AuthClient sets on it.
 */
package com.huawei.agconnect.auth.internal.server.request;

public class a extends AuthBaseRequest {
    private String accessToken;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
