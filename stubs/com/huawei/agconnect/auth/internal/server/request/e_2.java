/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: the registration request of an email user or a phone user (the other slot is null).
 * Only what AuthClient sets on it.
 */
package com.huawei.agconnect.auth.internal.server.request;

public class e_2 extends AuthBaseRequest {
    public final String email;
    public final String phone;
    public final String password;
    public final String verifyCode;

    public e_2(Wf.d_2 instance, String email, String phone, String password, String verifyCode) {
        this.email = email;
        this.phone = phone;
        this.password = password;
        this.verifyCode = verifyCode;
    }
}
