/*
 * Keeps three static maps from a layout tag string to a layout resource id, for mappers that look
 * up one tag at a time. The maps are written only in the static initializer and never changed
 * after it. A lookup of a tag that is not present returns null, not an error. Entries in keys take
 * their ids from two modules' R classes, while sKeys and tagToLayoutId hold literal ints, which
 * only resolve to the right layouts if they match the ids built for those layouts.
 */
package lookup;

import java.util.HashMap;

/**
 * Layout tag (layout/<name>_0) to layout id maps that the prayer, settings, sharedui, tasbih,
 * tordarex mappers read in getLayoutId. Filled once when the class loads.
 * Modules without layouts of their own get an empty map.
 * keys is shared by several mappers, so it holds the tags of each of them; tags are unique across
 * modules, so each mapper still finds exactly its own layouts.
 */
public abstract class LayoutIdLookup {
    /**
     * The constructor argument is only an initial capacity. With the default load factor of 0.75,
     * 28 rounds up to a table of 32 that grows after 24 entries, so the 28 entries put below
     * trigger one resize to 64. The contents and lookups are the same either way.
     */
    public static final HashMap<String, Integer> keys = new HashMap<String, Integer>(28);
    /**
     * Also 28 entries, one per settings-screen tag below, so the same capacity arithmetic applies
     * as for keys.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);
    /**
     * Holds five entries. A table of 8 grows only after 6 entries, so these fit without a resize.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(5);

    static {
        // Insertion order does not matter, because HashMap keeps no order and readers look up by
        // exact tag. A tag put twice would silently replace the earlier id, because put overwrites
        // and returns the old value.
        keys.put("layout/app_bottom_sheet_header_view_0", com.caltavik.sharedui.R.layout.app_bottom_sheet_header_view);
        keys.put("layout/app_search_bar_view_0", com.caltavik.sharedui.R.layout.app_search_bar_view);
        keys.put("layout/bottom_sheet_text_0", com.caltavik.sharedui.R.layout.bottom_sheet_text);
        keys.put("layout/dialog_general_0", com.caltavik.sharedui.R.layout.dialog_general);
        keys.put("layout/dialog_loading_0", com.caltavik.sharedui.R.layout.dialog_loading);
        keys.put("layout/dialog_screen_alert_0", com.caltavik.sharedui.R.layout.dialog_screen_alert);
        keys.put("layout/divider_vertical_0", com.caltavik.sharedui.R.layout.divider_vertical);
        keys.put("layout/fragment_web_view_0", com.caltavik.sharedui.R.layout.fragment_web_view);
        keys.put("layout/layout_menu_app_button_0", com.caltavik.sharedui.R.layout.layout_menu_app_button);
        keys.put("layout/layout_screen_alert_0", com.caltavik.sharedui.R.layout.layout_screen_alert);
        keys.put("layout/layout_toolbar_general_0", com.caltavik.sharedui.R.layout.layout_toolbar_general);
        keys.put("layout/layout_toolbar_search_0", com.caltavik.sharedui.R.layout.layout_toolbar_search);
        keys.put("layout/row_alert_0", com.caltavik.sharedui.R.layout.row_alert);
        keys.put("layout/row_option_radio_0", com.caltavik.sharedui.R.layout.row_option_radio);
        keys.put("layout/row_section_text_0", com.caltavik.sharedui.R.layout.row_section_text);
        keys.put("layout/view_text_size_chooser_0", com.caltavik.sharedui.R.layout.view_text_size_chooser);
        // From here, keys continues with the prayer module's layouts, which share this map with
        // the shared-UI ones above. A mapper of either module finds its tags here, because no tag
        // string repeats.
        keys.put("layout/fragment_monthly_prayers_0", com.caltavik.prayer.R.layout.fragment_monthly_prayers);
        keys.put("layout/layout_daltara_sound_0", com.caltavik.prayer.R.layout.layout_daltara_sound);
        keys.put("layout/layout_calendar_prayers_headers_0", com.caltavik.prayer.R.layout.layout_calendar_prayers_headers);
        keys.put("layout/layout_calendar_selector_view_0", com.caltavik.prayer.R.layout.layout_calendar_selector_view);
        keys.put("layout/layout_row_daltara_notification_type_0", com.caltavik.prayer.R.layout.layout_row_daltara_notification_type);
        keys.put("layout/layout_time_0", com.caltavik.prayer.R.layout.layout_time);
        keys.put("layout/layout_time_header_0", com.caltavik.prayer.R.layout.layout_time_header);
        keys.put("layout/row_daltara_sound_0", com.caltavik.prayer.R.layout.row_daltara_sound);
        keys.put("layout/row_card_pray_times_0", com.caltavik.prayer.R.layout.row_card_pray_times);
        keys.put("layout/row_card_pray_times_permission_0", com.caltavik.prayer.R.layout.row_card_pray_times_permission);
        keys.put("layout/row_day_prayers_0", com.caltavik.prayer.R.layout.row_day_prayers);
        keys.put("layout/row_pray_time_0", com.caltavik.prayer.R.layout.row_pray_time);
        // Each settings tag maps to a literal id rather than an R field. Renumbering those
        // resources would leave these values pointing at other layouts without any compile error.
        sKeys.put("layout/bottom_sheet_test_0", 2131558438);
        sKeys.put("layout/fragment_account_settings_0", 2131558485);
        sKeys.put("layout/fragment_adhan_settings_0", 2131558486);
        sKeys.put("layout/fragment_developer_options_0", 2131558489);
        sKeys.put("layout/fragment_duas_settings_0", 2131558492);
        sKeys.put("layout/fragment_feedback_0", 2131558495);
        sKeys.put("layout/fragment_language_settings_0", 2131558501);
        sKeys.put("layout/fragment_main_prayers_sounds_0", 2131558502);
        sKeys.put("layout/fragment_manual_correction_0", 2131558503);
        sKeys.put("layout/fragment_notification_settings_0", 2131558505);
        sKeys.put("layout/fragment_popup_settings_0", 2131558511);
        sKeys.put("layout/fragment_prayer_calculation_methods_0", 2131558512);
        sKeys.put("layout/fragment_prayer_calculation_settings_0", 2131558513);
        sKeys.put("layout/fragment_settings_0", 2131558519);
        sKeys.put("layout/fragment_verify_account_0", 2131558523);
        sKeys.put("layout/layout_daltara_reminder_time_chooser_0", 2131558530);
        sKeys.put("layout/layout_duaa_proper_language_0", 2131558535);
        sKeys.put("layout/layout_prayer_adjustment_view_0", 2131558546);
        sKeys.put("layout/layout_prayer_dst_view_0", 2131558547);
        sKeys.put("layout/layout_prayer_juristic_method_0", 2131558548);
        sKeys.put("layout/layout_prayer_notifications_0", 2131558549);
        sKeys.put("layout/layout_prayer_notifications_item_0", 2131558550);
        sKeys.put("layout/row_settings_0", 2131558694);
        sKeys.put("layout/row_settings_group_0", 2131558695);
        sKeys.put("layout/row_settings_language_0", 2131558696);
        sKeys.put("layout/row_settings_text_0", 2131558697);
        sKeys.put("layout/view_connect_account_0", 2131558707);
        sKeys.put("layout/view_font_size_chooser_0", 2131558708);
        // The last five tags fill tagToLayoutId. Every tag in the three maps follows the same
        // pattern: layout/, the layout's file name, then _0.
        tagToLayoutId.put("layout/dialog_tasbih_0", 2131558470);
        tagToLayoutId.put("layout/fragment_tasbih_0", 2131558521);
        tagToLayoutId.put("layout/fragment_tasbih_list_0", 2131558522);
        tagToLayoutId.put("layout/row_add_tasbih_0", 2131558668);
        tagToLayoutId.put("layout/row_tasbih_0", 2131558699);
    }
}
