/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: a user's
 * access token and its validity period, as TokenResultHandler reads it and TokenResultImpl gives it.
 */
package com.huawei.agconnect.auth;

public interface TokenResult {
    String getToken();

    long getExpirePeriod();
}
