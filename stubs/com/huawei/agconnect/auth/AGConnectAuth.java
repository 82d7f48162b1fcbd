/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here. Written
 * from the app's calls only: getInstance() (also for a given AppGallery Connect instance, which
 * gives the same service), getCurrentUser() and signOut(). Nobody signs in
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

    public static AGConnectAuth getInstance(Wf.d_2 instance) {
        return getInstance();
    }

    /** No user is ever signed in. */
    public AGConnectUser getCurrentUser() {
        return null;
    }

    public void signOut() {
    }

    // The rest of the service as the SDK's AuthClient implements it. This stand-in has no
    // AppGallery Connect backend: nothing signs in, every request's task fails at once.

    public String getIdentifier() {
        return "DEFAULT_INSTANCE";
    }

    public void addTokenListener(mg.c_2 tokenListener) {
    }

    public void removeTokenListener(mg.c_2 tokenListener) {
    }

    private boolean autoCollectionAAID = true;

    public void setAutoCollectionAAID(boolean autoCollectionAAID) {
        this.autoCollectionAAID = autoCollectionAAID;
    }

    public boolean isAutoCollectionAAID() {
        return autoCollectionAAID;
    }

    /** The provider ids of the registered sign-in routes: none. */
    public java.util.List getSupportedAuthList() {
        return java.util.Collections.emptyList();
    }

    private static wg.e_2<?> unavailable() {
        wg.f_2<Object> source = new wg.f_2<>();
        source.a(new AGCAuthException("AppGallery Connect auth is not available", 1));
        return source.a;
    }

    public wg.e_2<?> createUser(EmailUser emailUser) {
        return unavailable();
    }

    public wg.e_2<?> createUser(PhoneUser phoneUser) {
        return unavailable();
    }

    public wg.e_2<?> signIn(android.app.Activity activity, int authType) {
        return unavailable();
    }

    public wg.e_2<?> signInAnonymously() {
        return unavailable();
    }

    public wg.e_2<?> signIn(AGConnectAuthCredential credential) {
        return unavailable();
    }

    public wg.e_2<?> deleteUser() {
        return unavailable();
    }

    public wg.e_2<?> resetPassword(String email, String newPassword, String emailVerifyCode) {
        return unavailable();
    }

    public wg.e_2<?> resetPassword(String countryCode, String phoneNumber, String newPassword, String phoneVerifyCode) {
        return unavailable();
    }

    public wg.e_2<?> requestVerifyCode(String email, VerifyCodeSettings settings) {
        return unavailable();
    }

    public wg.e_2<?> requestVerifyCode(String countryCode, String phoneNumber, VerifyCodeSettings settings) {
        return unavailable();
    }
}
