/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: a signed-in
 * user's token store. Only the member AuthClient reads when signing out: c, the refresh token.
 */
package com.huawei.agconnect.auth.internal.user;

public class SecureTokenService {

    public String c;
}
