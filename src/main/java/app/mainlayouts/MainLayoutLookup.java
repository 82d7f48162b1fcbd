package app.mainlayouts;

import java.util.HashMap;

/**
 * Layout tag (layout/<name>_0) to layout id map that the main mapper reads in getLayoutId. Filled
 * once when the class loads.
 */
public abstract class MainLayoutLookup {
    public static final HashMap<String, Integer> keys = new HashMap<String, Integer>(5);

    static {
        keys.put("layout/activity_main_navigation_0", com.caltavik.main.R.layout.activity_main_navigation);
        keys.put("layout/custom_home_header_view_0", com.caltavik.main.R.layout.custom_home_header_view);
        keys.put("layout/fragment_home_0", com.caltavik.main.R.layout.fragment_home);
        keys.put("layout/layout_quick_access_0", com.caltavik.main.R.layout.layout_quick_access);
        keys.put("layout/layout_quick_access_item_0", com.caltavik.main.R.layout.layout_quick_access_item);
    }
}
