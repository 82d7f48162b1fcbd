/*
 * Stand-in for firebase-config (Firebase Remote Config), which no registry serves here.
 * Written from the app's calls only: getInstance() and the typed getters. The app sets no
 * defaults and never fetches, so every key reads as its type's zero value (false, 0, "").
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public boolean getBoolean(String key) {
        return false;
    }

    public long getLong(String key) {
        return 0L;
    }

    public String getString(String key) {
        return "";
    }
}
