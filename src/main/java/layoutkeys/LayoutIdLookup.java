package layoutkeys;

import java.util.HashMap;

/**
 * Layout tag (layout/<name>_0) to layout id map that the popupreminder mapper reads in getLayoutId.
 * Filled once when the class loads.
 */
public abstract class LayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<String, Integer>(8);

    static {
        keys.put("layout/dialog_popup_theker_0", 2131558466);
        keys.put("layout/fragment_popup_list_0", 2131558510);
        keys.put("layout/item_interval_selection_0", 2131558529);
        keys.put("layout/layout_interval_selection_0", 2131558536);
        keys.put("layout/layout_popup_settings_0", 2131558538);
        keys.put("layout/row_add_popup_0", 2131558667);
        keys.put("layout/row_theker_popup_0", 2131558700);
        keys.put("layout/view_popup_0", 2131558709);
    }
}
