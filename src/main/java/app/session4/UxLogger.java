/*
 * A level-0 logger fans each call out to every logger in UxLog.loggers. Any other level treats the
 * tag argument as a format string, formatting it with the arguments when there are any. It then
 * writes the result with Log.i under a one-shot per-thread tag override or a fixed default tag.
 * Null or empty messages are dropped.
 */
package app.session4;

import android.util.Log;

public final class UxLogger {
    public final int level;
    public final ThreadLocal tagOverride;

    public UxLogger(int level) {
        this.level = level;
        this.tagOverride = new ThreadLocal();
    }

    public void log(String tag, Object... log) {
        switch (level) {
            case 0:
                // Level 0 forwards the message to every registered logger
                for (UxLogger ls : UxLog.loggers) {
                    ls.log(tag, log);
                }
                return;
            default:
                // The override is cleared on read, so it applies to one call on this thread only.
                String tagInUse = (String) this.tagOverride.get();
                if (tagInUse != null) {
                    this.tagOverride.remove();
                }
                // An empty string counts as null, so nothing is logged.
                if (tag != null && tag.length() == 0) {
                    tag = null;
                }
                if (tag != null) {
                    String result = tag;
                    // Formatting happens only when arguments exist: log("%d items", 3) gives "3
                    // items", while "%" alone is logged literally.
                    if (log.length > 0) {
                        result = String.format(result, log);
                    }
                    switch (this.level) {
                        case 0:
                            throw new AssertionError("Missing override for log method.");
                        default:
                            Log.i(tagInUse == null ? "SessionSdk 3.6.43[610]" : tagInUse, result);
                    }
                }
        }
    }
}
