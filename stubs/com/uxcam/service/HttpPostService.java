/* Stand-in for UXCam's upload service (SDK not served here): a is its running flag. */
package com.uxcam.service;

public class HttpPostService extends android.app.Service {
    public static boolean a;

    private static final java.util.Set<String> posting = new java.util.HashSet<>();

    /** Marks folder as being posted; false when it already is. */
    public static synchronized boolean a(java.io.File folder) {
        return posting.add(folder.getPath());
    }

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}
