package quranmediabinding;

import java.util.HashMap;

/**
 * Layout tag (layout/<name>_0) to layout id map that the quranmedia mapper reads in getLayoutId.
 * Filled once when the class loads.
 * Modules without layouts of their own get an empty map.
 */
public abstract class LayoutIdLookup {
    public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
}
