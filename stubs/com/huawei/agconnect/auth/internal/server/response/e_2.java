package com.huawei.agconnect.auth.internal.server.response;

/**
 * Stand-in for AGConnect auth's sign-in response under the minified name that app/core/TypedHolder.kt reads:
 * the signed-in user's id and its access and refresh tokens. The stand-in server never answers, so none is made.
 */
public class e_2 extends BaseResponse {
    public String uid;
    public String accessToken;
    public String refreshToken;

    public String getUid() {
        return uid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
