/*
 * Maps data-binding layout tags to the duas module's layout resource ids, each key being the
 * layout name wrapped in "layout/" and "_0", so the tag "layout/row_duaa_0" resolves to
 * R.layout.row_duaa.
 */
package duascache;

import java.util.HashMap;

/**
 * Layout tag (layout/<name>_0) to layout id map that the duas mapper reads in getLayoutId. Filled
 * once when the class loads.
 */
public abstract class DuasLayoutKeys {
    /**
     * The initial capacity of 9 equals the number of puts below; a new layout needs its own put
     * with the same key form.
     */
    public static final HashMap<String, Integer> duasKeys = new HashMap<String, Integer>(9);

    static {
        // A HashMap get for a tag missing here returns null.
        duasKeys.put("layout/bottom_sheet_share_duaa_0", com.caltavik.duas.R.layout.bottom_sheet_share_duaa);
        duasKeys.put("layout/fragment_duaa_landing_0", com.caltavik.duas.R.layout.fragment_duaa_landing);
        duasKeys.put("layout/fragment_duaa_list_0", com.caltavik.duas.R.layout.fragment_duaa_list);
        duasKeys.put("layout/fragment_quran_completion_0", com.caltavik.duas.R.layout.fragment_quran_completion);
        duasKeys.put("layout/layout_text_with_title_0", com.caltavik.duas.R.layout.layout_text_with_title);
        duasKeys.put("layout/row_duaa_0", com.caltavik.duas.R.layout.row_duaa);
        duasKeys.put("layout/row_duaa_category_0", com.caltavik.duas.R.layout.row_duaa_category);
        duasKeys.put("layout/row_main_duaa_categories_0", com.caltavik.duas.R.layout.row_main_duaa_categories);
        duasKeys.put("layout/toolbar_reading_0", com.caltavik.duas.R.layout.toolbar_reading);
    }
}
