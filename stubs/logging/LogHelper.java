/*
 * Stand-in for play-services-auth's private sign-in logger (a com.google.android.gms.common.logging.Logger
 * kept in an internal class), as GoogleAuthService's inlined silent sign-in calls it: log(message)
 * writes the message at debug level.
 */
package logging;

import com.google.android.gms.common.logging.Logger;

public class LogHelper extends Logger {

    public LogHelper(String tag) {
        super(tag);
    }

    public void log(String message) {
        d(message);
    }
}
