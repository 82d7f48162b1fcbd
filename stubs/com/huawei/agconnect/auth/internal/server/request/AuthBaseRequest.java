/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: the base of
 * the SDK's backend requests, as the tree's credentials read it (GameCredential puts the app id and
 * the developer id into its extra data). The app ships no AppGallery Connect configuration, so
 * both stay unset (null) unless a request sets them.
 */
package com.huawei.agconnect.auth.internal.server.request;

public abstract class AuthBaseRequest {

    protected String appId;
    protected String cpId;

    public String getAppId() {
        return appId;
    }

    public String getCpId() {
        return cpId;
    }
}
