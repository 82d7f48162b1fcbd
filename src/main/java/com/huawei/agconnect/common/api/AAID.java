/*
 * Exposes one shared id source, INSTANCE, whose getId returns the id.
 */
package com.huawei.agconnect.common.api;

public interface AAID {
    public static final AAID INSTANCE = new com.huawei.agconnect.credential.obs.a();

    String getId();
}
