package applayouts;

import java.util.HashMap;

/**
 * Layout tag (layout/<name>_0) to layout id map that the mimetra mapper reads in getLayoutId.
 * Filled once when the class loads.
 * Modules without layouts of their own get an empty map.
 */
public abstract class LayoutTagMap {
    public static final HashMap<String, Integer> tags = new HashMap<String, Integer>(0);
}
