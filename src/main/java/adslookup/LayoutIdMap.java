package adslookup;

import java.util.HashMap;

/**
 * Layout tag (layout/<name>_0) to layout id map that the ads mapper reads in getLayoutId. Filled
 * once when the class loads.
 */
public abstract class LayoutIdMap {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
        sKeys.put("layout/admob_native_unified_0", 2131558434);
        sKeys.put("layout/layout_banner_ad_container_0", 2131558532);
        sKeys.put("layout/row_native_ad_0", 2131558688);
    }
}
