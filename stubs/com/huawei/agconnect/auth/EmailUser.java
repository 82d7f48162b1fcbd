/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: the email
 * user AuthClient.createUser registers (email, verification code, optional password).
 * verifyEmailUser(passwordRequired) gives 0 when the fields are usable, else the AGCAuthException
 * code AuthClient uses for the same field: 203817223 no email, 6 no verification code, 203818068
 * no password when one is required.
 */
package com.huawei.agconnect.auth;

import android.text.TextUtils;

public class EmailUser {

    private final String email;
    private final String verifyCode;
    private final String password;

    public EmailUser(String email, String verifyCode, String password) {
        this.email = email;
        this.verifyCode = verifyCode;
        this.password = password;
    }

    public int verifyEmailUser(boolean passwordRequired) {
        if (TextUtils.isEmpty(email)) {
            return 203817223;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            return 6;
        }
        if (passwordRequired && TextUtils.isEmpty(password)) {
            return 203818068;
        }
        return 0;
    }

    public String getEmail() {
        return email;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getPassword() {
        return password;
    }
}
