package appcontext;

import android.content.Context;

/** Stand-in for Huawei SDK's application-context holder; nothing here sets it, so it reads null. */
public final class AppContextHolder {
    private static Context context;

    private AppContextHolder() {
    }

    public static Context getContext() {
        return context;
    }
}
