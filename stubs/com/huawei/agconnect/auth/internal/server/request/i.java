/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: the sign-in request with a credential.
 * Only what AuthClient sets on it.
 */
package com.huawei.agconnect.auth.internal.server.request;

public class i extends h_2 {

    public i(Wf.d_2 instance) {
    }
}
