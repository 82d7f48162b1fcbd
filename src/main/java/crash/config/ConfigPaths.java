/*
 * Runtime-retained annotation listing string paths, readable by reflection; defaults to none.
 */
package crash.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigPaths {
    String[] paths() default {};
}
