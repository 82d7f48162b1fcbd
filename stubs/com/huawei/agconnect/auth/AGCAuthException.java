/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: a sign-in
 * failure with its numeric code, as the login plugins in the tree raise it (message, code).
 */
package com.huawei.agconnect.auth;

public class AGCAuthException extends Exception {

    private final int code;

    public AGCAuthException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
