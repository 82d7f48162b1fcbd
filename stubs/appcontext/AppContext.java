package appcontext;

import android.content.Context;

/** Huawei location-lite's application-context holder under the name GnssAndNetReceiver uses (see AppContextHolder). */
public final class AppContext {
    private AppContext() {
    }

    public static Context getContext() {
        return AppContextHolder.getContext();
    }
}
