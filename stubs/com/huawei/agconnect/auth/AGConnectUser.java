/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: the type
 * AGConnectAuth.getCurrentUser() returns. The app only compares it with null and casts to it, so
 * it has no members.
 */
package com.huawei.agconnect.auth;

public interface AGConnectUser {
}
