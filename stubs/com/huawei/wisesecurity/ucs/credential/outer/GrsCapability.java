package com.huawei.wisesecurity.ucs.credential.outer;

/** Stand-in for Huawei UCS's route-lookup hook: gives the service URL for a country and service name. */
public interface GrsCapability {
    String synGetGrsUrl(String serviceCountryCode, String serviceName);
}
