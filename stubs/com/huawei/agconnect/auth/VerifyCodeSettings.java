/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: how a
 * verification code is to be sent (the action it is for, the message language, the interval
 * between sends; 0 leaves the backend's default), and the callback told of the outcome. Written
 * from the tree's calls (VerifyCodeRequestFactory, VerifySuccessListener, VerifyFailureListener).
 */
package com.huawei.agconnect.auth;

public class VerifyCodeSettings {

    /** The code is for registering or signing in. */
    public static final int ACTION_REGISTER_LOGIN = 1001;
    /** The code is for resetting the password. */
    public static final int ACTION_RESET_PASSWORD = 1002;

    private final int action;
    private final String lang;
    private final int sendInterval;

    public VerifyCodeSettings(int action, String lang, int sendInterval) {
        this.action = action;
        this.lang = lang;
        this.sendInterval = sendInterval;
    }

    public int getAction() {
        return action;
    }

    public String getLang() {
        return lang;
    }

    public int getSendInterval() {
        return sendInterval;
    }

    /** Told once whether the code was sent (with its shortest interval and validity) or not. */
    public interface OnVerifyCodeCallBack {
        void onVerifySuccess(String shortestInterval, String validityPeriod);

        void onVerifyFailure(Exception e);
    }
}
