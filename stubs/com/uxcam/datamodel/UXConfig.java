/*
 * Stand-in for the UXCam session-recording SDK (com.uxcam), which no registry serves here: the
 * configuration handed to UXCam.startWithConfiguration() (the app's analytics.UxCamConfig).
 * It only carries the app key; the stand-in UXCam records nothing.
 */
package com.uxcam.datamodel;

public class UXConfig {

    public final String appKey;

    private UXConfig(String appKey) {
        this.appKey = appKey;
    }

    public static class Builder {

        private final String appKey;

        public Builder(String appKey) {
            this.appKey = appKey;
        }

        public UXConfig build() {
            return new UXConfig(appKey);
        }
    }
}
