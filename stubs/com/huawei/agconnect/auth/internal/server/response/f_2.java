/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: the answer to a sign-in request with a credential
 * (AuthClient names it as the response type).
 */
package com.huawei.agconnect.auth.internal.server.response;

public class f_2 extends BaseResponse {
}
