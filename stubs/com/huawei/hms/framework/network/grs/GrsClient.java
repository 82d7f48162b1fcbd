package com.huawei.hms.framework.network.grs;

/** Stand-in for Huawei GRS (route lookup) client: no routes are known here, so every lookup gives "". */
public class GrsClient {
    public String synGetGrsUrl(String serviceName, String key) {
        return "";
    }
}
