/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: the anonymous sign-in request (a sign-in request with provider 0 and the AAID as token).
 * Only what AuthClient sets on it.
 */
package com.huawei.agconnect.auth.internal.server.request;

public class g_2 extends h_2 {

    public g_2(Wf.d_2 instance) {
    }
}
