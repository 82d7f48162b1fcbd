/*
 * Reads the IS_ADS_ENABLED flag from Firebase Remote Config on each call.
 */
package app.navigation

import com.google.firebase.remoteconfig.FirebaseRemoteConfig as AdsConfig

class AdsFlag {
    fun isAdsEnabled(): Boolean {
        return AdsConfig.getInstance().getBoolean("IS_ADS_ENABLED")
    }
}
