/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: a sign-in
 * route (Google, Facebook, ...) as AuthClient drives it: its provider id, login for an
 * AppGallery Connect instance (the outcome goes to the listener) and logout.
 */
package com.huawei.agconnect.auth.api;

import android.app.Activity;

public interface AuthApi {

    int providerId();

    void login(Activity activity, Wf.d_2 instance, AuthLoginListener listener);

    void logout();
}
