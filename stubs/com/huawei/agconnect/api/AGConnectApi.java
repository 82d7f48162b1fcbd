/*
 * Stand-in for AppGallery Connect's component registry (agconnect-core, which no registry serves
 * here): the auth code lists the registered components of a type (getComponents gives their
 * names) and takes one by name (getObject). The app ships no AppGallery Connect configuration and
 * registers no component with it, so the lists are empty and lookups give null.
 */
package com.huawei.agconnect.api;

import java.util.Collections;
import java.util.List;

public final class AGConnectApi {

    private static final AGConnectApi INSTANCE = new AGConnectApi();

    private AGConnectApi() {
    }

    public static AGConnectApi getInstance() {
        return INSTANCE;
    }

    /** The shared instance's options (agconnect-services.json, which the app does not ship: every path reads null). */
    public Wf.e_2 getOptions() {
        return new Wf.e_2();
    }

    public <T> List<String> getComponents(Class<T> type) {
        return Collections.emptyList();
    }

    public <T> T getObject(Class<T> type, String name) {
        return null;
    }
}
