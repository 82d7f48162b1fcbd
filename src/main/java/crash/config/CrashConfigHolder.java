/*
 * Creates one shared f_2 at class initialization, assigns its b field an IncludedLayouts, then
 * publishes it as defaultConfig.
 */
package crash.config;

import com.huawei.agconnect.crash.internal.f_2;

import app.core2.IncludedLayouts;

public abstract class CrashConfigHolder {
    public static final f_2 defaultConfig;

    static {
        f_2 config = new f_2(17, false);
        config.b = new IncludedLayouts(23, (byte) 0);
        defaultConfig = config;
    }
}
