/*
 * Stand-in for the UXCam session-recording SDK (com.uxcam), which no registry serves here.
 * Written from the app's calls only: startWithConfiguration() and addVerificationListener().
 * Nothing is recorded. Once started, the SDK verifies its app key with UXCam's servers, which are
 * not reachable here, so a verification listener added after the start is told it failed.
 */
package com.uxcam;

import com.uxcam.datamodel.UXConfig;

public class UXCam {

    private static UXConfig configuration;

    private UXCam() {
    }

    public static synchronized void startWithConfiguration(Object configuration) {
        UXCam.configuration = (UXConfig) configuration;
    }

    public static synchronized void addVerificationListener(Object listener) {
        if (configuration != null) {
            ((OnVerificationListener) listener).onVerificationFailed(
                    "app key '" + configuration.appKey + "' not verified: UXCam's servers are not reachable");
        }
    }
}
