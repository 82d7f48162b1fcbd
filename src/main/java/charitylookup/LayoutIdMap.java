package charitylookup;

import java.util.HashMap;

/**
 * Layout tag (layout/<name>_0) to layout id map that the charity mapper reads in getLayoutId.
 * Filled once when the class loads.
 */
public abstract class LayoutIdMap {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
        sKeys.put("layout/fragment_charity_0", 2131558488);
    }
}
