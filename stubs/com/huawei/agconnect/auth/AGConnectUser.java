/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: the type
 * AGConnectAuth.getCurrentUser() returns. The app compares it with null and casts to it; the
 * SDK's TokenFetcher asks it for its access token.
 */
package com.huawei.agconnect.auth;

public interface AGConnectUser {

    wg.e_2<TokenResult> getToken(boolean forceRefresh);
}
