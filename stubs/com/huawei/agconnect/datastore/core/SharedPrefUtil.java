/*
 * Stand-in for AppGallery Connect datastore (agconnect-datastore), which no registry serves here: the
 * shared store that the tree's Huawei auth and network code reads and writes by file name and key. Values
 * are kept in memory for the process (the crypto class is accepted and not applied), so a key never
 * written reads its default.
 */
package com.huawei.agconnect.datastore.core;

import java.util.HashMap;
import java.util.Map;

public final class SharedPrefUtil {
    private static final SharedPrefUtil INSTANCE = new SharedPrefUtil();
    private final Map<String, Object> values = new HashMap<>();

    public static SharedPrefUtil getInstance() {
        return INSTANCE;
    }

    public synchronized <T> T get(String fileName, String key, Class<T> type, T defaultValue, Class<?> crypto) {
        String name = fileName + "/" + key;
        return values.containsKey(name) ? type.cast(values.get(name)) : defaultValue;
    }

    public synchronized <T> void put(String fileName, String key, Class<T> type, T value, Class<?> crypto) {
        values.put(fileName + "/" + key, value);
    }

    public synchronized void remove(String fileName, String key) {
        values.remove(fileName + "/" + key);
    }
}
