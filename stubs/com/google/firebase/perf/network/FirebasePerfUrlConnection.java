/*
 * Stand-in for firebase-perf (Firebase Performance Monitoring), which no registry serves here.
 * Written from the app's calls only: instrument() hands back the connection it is given, unmeasured.
 */
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
