/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here. Written
 * from the app's calls only: getInstance(), getCurrentUser() and signOut(). Nobody signs in
 * through it, so there is never a current user and signing out has nothing to do.
 */
package com.huawei.agconnect.auth;

public class AGConnectAuth {

    private static AGConnectAuth instance;

    protected AGConnectAuth() {
    }

    public static synchronized AGConnectAuth getInstance() {
        if (instance == null) {
            instance = new AGConnectAuth();
        }
        return instance;
    }

    /** No user is ever signed in. */
    public AGConnectUser getCurrentUser() {
        return null;
    }

    public void signOut() {
    }
}
