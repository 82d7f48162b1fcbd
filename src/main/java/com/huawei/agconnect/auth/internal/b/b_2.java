/*
 * Singleton whose flag a is read once, when the instance is created, from shared preferences
 * through DefaultCrypto. It defaults to true when nothing is stored.
 */
package com.huawei.agconnect.auth.internal.b;

import com.huawei.agconnect.datastore.annotation.DefaultCrypto;
import com.huawei.agconnect.datastore.core.SharedPrefUtil;

public final class b_2 {
    public static final b_2 b = new b_2();
    public boolean a = ((Boolean) SharedPrefUtil.getInstance().get("com.huawei.agc.auth.collect", "aaid", Boolean.class, Boolean.TRUE, DefaultCrypto.class)).booleanValue();
}
