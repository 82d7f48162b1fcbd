/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: the phone
 * user AuthClient.createUser registers (phone as "+country-number", verification code, optional
 * password). verifyPhoneUser(passwordRequired) gives 0 when the fields are usable, else the
 * AGCAuthException code AuthClient uses for the same field: 7 no verification code, 203818068 no
 * password when one is required; an empty phone fails with 7 as well.
 */
package com.huawei.agconnect.auth;

import android.text.TextUtils;

public class PhoneUser {

    private final String phone;
    private final String verifyCode;
    private final String password;

    public PhoneUser(String phone, String verifyCode, String password) {
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.password = password;
    }

    public int verifyPhoneUser(boolean passwordRequired) {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(verifyCode)) {
            return 7;
        }
        if (passwordRequired && TextUtils.isEmpty(password)) {
            return 203818068;
        }
        return 0;
    }

    public String getPhone() {
        return phone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getPassword() {
        return password;
    }
}
