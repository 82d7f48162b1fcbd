package com.huawei.location.lite.common.report;

/** Stand-in for Huawei location-kit report manager (obfuscated name in the SDK): c() is the instance, e/f the two report channels; nothing is sent. */
public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 c() {
        return INSTANCE;
    }

    public void e(ReportBuilder builder) {
    }

    public void f(ReportBuilder builder) {
    }
}
