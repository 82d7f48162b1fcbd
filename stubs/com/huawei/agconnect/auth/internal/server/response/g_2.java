/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: the answer to a sign-out request
 * (AuthClient names it as the response type).
 */
package com.huawei.agconnect.auth.internal.server.response;

public class g_2 extends BaseResponse {
}
