package grs;

import android.content.Context;

/** Stand-in for Huawei UCS's GRS route lookup: no routes are known here, so every lookup gives "". */
public final class GrsClient {
    private GrsClient() {
    }

    public static String getUrl(Context context, String serviceCountryCode, String serviceName) {
        return "";
    }
}
