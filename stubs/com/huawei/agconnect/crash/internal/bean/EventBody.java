/*
 * Stand-in for AppGallery Connect crash's report bean (agconnect-crash, which no registry serves
 * here): the body of a crash-log upload, as app/net/CrashReportRequest reads it: its header (the
 * request id) and its event (the device info). Sent as JSON by the upload.
 */
package com.huawei.agconnect.crash.internal.bean;

public class EventBody {
    private Header header;
    private Event event;

    public Header getHeader() {
        return header;
    }

    public Event getEvent() {
        return event;
    }

    /** The header part of the body. */
    public static class Header {
        private String requestid;

        public String getRequestid() {
            return requestid;
        }
    }

    /** The event part of the body. */
    public static class Event {
        private DeviceInfo deviceInfo;

        public DeviceInfo getDeviceInfo() {
            return deviceInfo;
        }
    }
}
