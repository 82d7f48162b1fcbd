/*
 * Collects listeners that wait for network access and notifies each new one straight away when
 * access is allowed. The singleton c keeps every registered listener in a. The method a reads the
 * app's manifest meta-data to see whether network access is switched off there. If it is, the
 * enableAccessNetwork flag on c_2.a is refreshed from shared preferences, and the listener is
 * called only when that flag is true; otherwise onNetWorkReady runs immediately.
 */
package com.huawei.agconnect.common.network;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import com.huawei.agconnect.common.api.Logger;
import com.huawei.agconnect.credential.obs.ai_2;
import com.huawei.agconnect.datastore.annotation.DefaultCrypto;
import com.huawei.agconnect.datastore.core.SharedPrefUtil;

import java.util.concurrent.CopyOnWriteArrayList;

public final class b_2 {
    public static final b_2 c = new b_2();
    public final CopyOnWriteArrayList a = new CopyOnWriteArrayList();
    public final Context b = ai_2.a().b();

    public final void a(a listener) {
        // The listener is kept in the list even when it is not notified here.
        a.add(listener);
        PackageManager packageManager = b.getPackageManager();
        String packageName = b.getPackageName();
        ApplicationInfo applicationInfo;
        try {
            // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled
            // in.
            applicationInfo = packageManager.getApplicationInfo(packageName, 128);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("SafeAppInfo", "not found", e);
            applicationInfo = null;
        } catch (RuntimeException e) {
            Logger.e("SafeAppInfo", "get ApplicationInfo Exception: " + packageName);
            applicationInfo = null;
        }
        BaseBundle metaData = applicationInfo.metaData;
        // When the manifest disables network access, the stored flag decides whether to notify
        if (metaData != null
                && "false".equalsIgnoreCase(String.valueOf(metaData.get("com.huawei.agconnect.AccessNetwork")))) {
            c_2 config = c_2.a;
            d_2 store;
            // The preferences holder d_2.c is created lazily under the class lock, so concurrent
            // callers share one instance.
            synchronized (d_2.class) {
                if (d_2.c == null) {
                    d_2 created = new d_2(0, false);
                    created.b = SharedPrefUtil.getInstance();
                    d_2.c = created;
                }
                store = d_2.c;
            }
            // The current flag value serves as the default, so when no preference is stored the
            // in-memory flag decides. A false result skips the callback.
            Boolean current = config.enableAccessNetwork;
            if (!(config.enableAccessNetwork = (Boolean) ((SharedPrefUtil) store.b)
                    .get("AGConnectAccessNetwork", "enableAccessNetwork", Boolean.class, current, DefaultCrypto.class))) {
                return;
            }
        }
        listener.onNetWorkReady();
    }
}
