/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: the answer
 * to a verification-code request, the shortest interval before the next request and the code's
 * validity period, as VerifySuccessListener reads them.
 */
package com.huawei.agconnect.auth;

public interface VerifyCodeResult {
    String getShortestInterval();

    String getValidityPeriod();
}
