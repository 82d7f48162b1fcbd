/*
 * Stand-in for AppGallery Connect auth's sign-in result (no registry serves it here): the signed-in user, as
 * auth/AuthClient.java hands it back through app/bridge/DelegatingWrapper.kt.
 */
package com.huawei.agconnect.auth;

public interface SignInResult {
    AGConnectUser getUser();
}
