/*
 * Single shared instance c. c_2 records the last notified user id in b, which starts as DEFAULT.
 */
package com.huawei.agconnect.auth.internal.b;

import java.util.concurrent.CopyOnWriteArrayList;

public final class a {
    public static final a c = new a();
    public final CopyOnWriteArrayList a = new CopyOnWriteArrayList();
    public String b = "DEFAULT";
}
