/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: the
 * credential a provider hands to sign-in. The tree's credential classes implement it and the app
 * calls nothing on it, so it declares nothing.
 */
package com.huawei.agconnect.auth;

public interface AGConnectAuthCredential {
}
