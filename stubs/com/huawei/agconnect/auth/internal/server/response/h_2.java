package com.huawei.agconnect.auth.internal.server.response;

/** Stand-in (scrambled name) for one AGConnect auth server response type. */
public class h_2 extends BaseResponse {
}
