package layouts;

import java.util.HashMap;

/**
 * Layout tag (layout/<name>_0) to layout id map that the qibla mapper reads in getLayoutId. Filled
 * once when the class loads.
 */
public abstract class LayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<String, Integer>(1);

    static {
        keys.put("layout/fragment_qibla_0", com.caltavik.qibla.R.layout.fragment_qibla);
    }
}
