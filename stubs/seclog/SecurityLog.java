package seclog;

import android.util.Log;

/** Stand-in for Huawei UCS's security logger (app name SecurityLog): writes to logcat; initialization is a no-op. */
public final class SecurityLog {
    private SecurityLog() {
    }

    public static void ensureInitialized() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
