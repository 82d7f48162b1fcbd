/*
 * Stand-in for AppGallery Connect crash's report bean (agconnect-crash, which no registry serves
 * here): the device part of a crash event, as app/net/CrashReportRequest reads it (app version,
 * crash library version, device model).
 */
package com.huawei.agconnect.crash.internal.bean;

public class DeviceInfo {
    private String appver;
    private String libver;
    private String model;

    public String getAppver() {
        return appver;
    }

    public String getLibver() {
        return libver;
    }

    public String getModel() {
        return model;
    }
}
