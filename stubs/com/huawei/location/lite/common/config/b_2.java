package com.huawei.location.lite.common.config;

/** Stand-in for Huawei location-kit config store (obfuscated name in the SDK): a.c(key) reads a config value; none is set here, so "". */
public class b_2 {
    public static final b_2 a = new b_2();

    public String c(String key) {
        return "";
    }
}
