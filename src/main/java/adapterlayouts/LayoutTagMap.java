package adapterlayouts;

import java.util.HashMap;

/**
 * Layout tag (layout/<name>_0) to layout id map that the generaladapter mapper reads in
 * getLayoutId. Filled once when the class loads.
 */
public abstract class LayoutTagMap {
    public static final HashMap<String, Integer> tags = new HashMap<String, Integer>(2);

    static {
        tags.put("layout/row_blank_0", com.caltavik.generaladapter.R.layout.row_blank);
        tags.put("layout/row_loading_0", com.caltavik.generaladapter.R.layout.row_loading);
    }
}
