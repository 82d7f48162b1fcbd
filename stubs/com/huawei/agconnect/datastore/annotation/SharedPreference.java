/*
 * Stand-in for AppGallery Connect datastore's field annotation, which no registry serves here: it marks a
 * field that the datastore keeps under fileName/key with the given crypto class.
 */
package com.huawei.agconnect.datastore.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SharedPreference {
    Class<?> crypto();

    String fileName();

    boolean isDynamic() default false;

    String key();
}
