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

    /** A failed AGConnect server response (stand-in): its message and code. */
    public AGCAuthException(com.huawei.agconnect.auth.internal.server.response.BaseResponse response) {
        this(response.message, response.code);
    }

    /** The message of an error code, as AuthClient fails a task with it. */
    public static String getMsgByCode(int code) {
        return "AppGallery Connect auth error " + code;
    }

    public int getCode() {
        return code;
    }
}
