/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: the
 * credential a provider hands to sign-in. The tree's credential classes implement it and declare
 * their provider code (the AuthApi providerId of their sign-in route: Google 8, Facebook 2, ...).
 */
package com.huawei.agconnect.auth;

public interface AGConnectAuthCredential {

    int getProvider();
}
