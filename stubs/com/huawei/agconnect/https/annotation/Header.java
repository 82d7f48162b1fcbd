/*
 * Stand-in for AppGallery Connect's https helper (agconnect-https), which no registry serves here:
 * marks a field of a request object whose value is sent as the named header (left out when null).
 * Read at run time by app/network/request/BaseRequestStrategy.
 */
package com.huawei.agconnect.https.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Header {
    String value();
}
