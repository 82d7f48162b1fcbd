package app.pritania;

import util.FormatUtils;

import java.util.HashMap;

/**
 * Maps four layout tags to their layout ids. The map is filled once, when the class loads.
 */
public abstract class HisnLayoutRegistry {

    // Layout tag to layout resource id.
    public static final HashMap INTERNAL_LAYOUT_ID_LOOKUP = new HashMap(4);

    static {
        FormatUtils.putPairs(2131558497, INTERNAL_LAYOUT_ID_LOOKUP, "layout/fragment_hisn_categories_0", 2131558498, "layout/fragment_hisn_duaa_list_0");
        FormatUtils.putPairs(2131558682, INTERNAL_LAYOUT_ID_LOOKUP, "layout/row_hisn_duaa_0", 2131558683, "layout/row_hisn_group_0");
    }

    /** The name the hisn mapper reads this map under. */
    public static final HashMap layoutNames = INTERNAL_LAYOUT_ID_LOOKUP;
}
