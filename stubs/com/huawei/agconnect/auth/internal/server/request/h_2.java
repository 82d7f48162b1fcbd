/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: the sign-in request (AuthClient fills it from a credential, then posts it).
 * Only the fields the tree's credentials write: the provider code, the provider's token and the
 * provider's extra data (JSON text).
 */
package com.huawei.agconnect.auth.internal.server.request;

public class h_2 extends AuthBaseRequest {

    private int provider;
    private String token;
    private String extraData;
    private int autoCreateUser;

    public void setProvider(int provider) {
        this.provider = provider;
    }

    public int getProvider() {
        return provider;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public String getExtraData() {
        return extraData;
    }

    /** 1 when the backend may create the user on first sign-in, else 0. */
    public void setAutoCreateUser(int autoCreateUser) {
        this.autoCreateUser = autoCreateUser;
    }
}
