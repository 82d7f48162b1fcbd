/*
 * Stand-in for HMS Core base (com.huawei.hms:base), which no registry serves here: the status of
 * an HMS call. The app only holds it (LocationResult2), so it declares nothing.
 */
package com.huawei.hms.support.api.client;

public class Status {
}
