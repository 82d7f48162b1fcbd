/*
 * Stand-in for the UXCam session-recording SDK (com.uxcam), which no registry serves here: the
 * listener told whether the app key was verified (the app's analytics.UxCamVerificationListener).
 * The stand-in UXCam reports to it that verification failed (no UXCam server here).
 */
package com.uxcam;

public interface OnVerificationListener {

    void onVerificationSuccess();

    void onVerificationFailed(String errorMessage);
}
