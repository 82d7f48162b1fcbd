package com.huawei.agconnect.auth.internal.server.response;

/** Stand-in (scrambled name) for AGConnect auth's sign-out response. */
public class a extends BaseResponse {
}
