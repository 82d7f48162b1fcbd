/* Stand-in for UXCam's upload service (SDK not served here): a is its running flag. */
package com.uxcam.service;

public class HttpPostService extends android.app.Service {
    public static boolean a;

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}
