package com.huawei.agconnect.auth.internal.server.response;

/** Stand-in for AGConnect auth's server response base: a result code, 0 meaning success. */
public class BaseResponse {
    public int code;
    public String message;

    public boolean isSuccess() {
        return code == 0;
    }
}
