/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: the
 * backend's answer to a verification-code request (VerifyCodeRequestFactory names it as the
 * response type), read as a VerifyCodeResult.
 */
package com.huawei.agconnect.auth.internal.server.response;

import com.huawei.agconnect.auth.VerifyCodeResult;

public class l_2 implements VerifyCodeResult {

    private String shortestInterval;
    private String validityPeriod;

    @Override
    public String getShortestInterval() {
        return shortestInterval;
    }

    @Override
    public String getValidityPeriod() {
        return validityPeriod;
    }
}
