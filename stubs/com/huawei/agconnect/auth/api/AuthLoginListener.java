/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: what a
 * login plugin reports back (success with a credential, failure, cancel), as the tree's plugins
 * and their listener call it.
 */
package com.huawei.agconnect.auth.api;

import com.huawei.agconnect.auth.AGConnectAuthCredential;

public interface AuthLoginListener {

    void loginSuccess(AGConnectAuthCredential credential);

    void loginFailure(Exception exception);

    void loginCancel();
}
