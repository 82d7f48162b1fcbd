/*
 * Stand-in for the UXCam session-recording SDK (com.uxcam), which no registry serves here.
 * Written from the app's calls only: startWithConfiguration() and addVerificationListener().
 * Nothing is recorded: the configuration and the listener are accepted and not used.
 */
package com.uxcam;

public class UXCam {

    private UXCam() {
    }

    public static void startWithConfiguration(Object configuration) {
    }

    public static void addVerificationListener(Object listener) {
    }
}
