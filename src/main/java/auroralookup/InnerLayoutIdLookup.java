package auroralookup;

import java.util.HashMap;

/**
 * Layout tag (layout/<name>_0) to layout id map that the aurora mapper reads in getLayoutId. Filled
 * once when the class loads.
 * Modules without layouts of their own get an empty map.
 */
public abstract class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
}
