/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: the password reset request: username is the email (type 12) or the combined phone (type 11).
 * Only what AuthClient sets on it.
 */
package com.huawei.agconnect.auth.internal.server.request;

public class f_2 extends AuthBaseRequest {
    public final String username;
    public final String verifyCode;
    public final String newPassword;
    public final int type;

    public f_2(String username, String verifyCode, String newPassword, int type) {
        this.username = username;
        this.verifyCode = verifyCode;
        this.newPassword = newPassword;
        this.type = type;
    }
}
