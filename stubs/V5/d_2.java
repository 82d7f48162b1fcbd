/*
 * facebook-core's CodelessManager under the minified name app/utils/AppUtils.kt calls: a() is
 * getCurrentDeviceSessionID() (internal to the SDK's Kotlin module, so reached here from Java).
 */
package V5;

import com.facebook.appevents.codeless.CodelessManager;

public final class d_2 {
    private d_2() {}

    public static String a() {
        return CodelessManager.getCurrentDeviceSessionID$facebook_core_release();
    }
}
