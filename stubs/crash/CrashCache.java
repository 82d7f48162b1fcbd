/*
 * Stand-in for AppGallery Connect crash's report cache (agconnect-crash, which no registry serves
 * here), under the readable name app/net/CrashUploader uses: one instance made lazily under LOCK for
 * the app's context, and the SHARED holder that takes the first such cache. It stores nothing: the
 * app keeps no crash reports of its own to resend.
 */
package crash;

import android.content.Context;

public final class CrashCache {
    public static final Object LOCK = new Object();
    public static CrashCache instance;
    public static final CrashCache SHARED = new CrashCache(null);

    public final Context context;
    public Object cache;

    public CrashCache(Context context) {
        this.context = context;
    }
}
