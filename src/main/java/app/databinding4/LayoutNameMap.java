/*
 * Builds a fixed lookup from binding key strings to layout integer constants, filled once when the
 * class is first loaded. Each key is "layout/" plus a layout name plus "_0", and its value is the
 * boxed int from the layout field of the same name. Callers turn a key into an id with get, which
 * returns null for any key not listed. The class holds only this static table and, being abstract,
 * is not instantiated directly.
 */
package app.databinding4;

import java.util.HashMap;

public abstract class LayoutNameMap {
    /**
     * 28 is an initial capacity, not a size limit: HashMap rounds it up to a 32-slot table whose
     * 0.75 load factor allows 24 entries, so the 28 puts below cause one resize to 64.
     */
    public static final HashMap<String, Integer> layoutNames = new HashMap<>(28);

    static {
        layoutNames.put("layout/activity_main_quran_reading_0", Integer.valueOf((int) R.layout.activity_main_quran_reading));
        layoutNames.put("layout/dialog_quran_go_to_page_0", Integer.valueOf((int) R.layout.dialog_quran_go_to_page));
        layoutNames.put("layout/drawer_quran_settings_0", Integer.valueOf((int) R.layout.drawer_quran_settings));
        layoutNames.put("layout/fragment_bookmarks_0", Integer.valueOf((int) R.layout.fragment_bookmarks));
        layoutNames.put("layout/fragment_dravaza_0", Integer.valueOf((int) R.layout.fragment_dravaza));
        layoutNames.put("layout/fragment_juz_list_0", Integer.valueOf((int) R.layout.fragment_juz_list));
        layoutNames.put("layout/fragment_quran_main_0", Integer.valueOf((int) R.layout.fragment_quran_main));
        layoutNames.put("layout/fragment_quran_pages_0", Integer.valueOf((int) R.layout.fragment_quran_pages));
        layoutNames.put("layout/fragment_quran_search_0", Integer.valueOf((int) R.layout.fragment_quran_search));
        layoutNames.put("layout/fragment_surah_translation_0", Integer.valueOf((int) R.layout.fragment_surah_translation));
        layoutNames.put("layout/layout_quran_continue_read_0", Integer.valueOf((int) R.layout.layout_quran_continue_read));
        layoutNames.put("layout/layout_quran_display_options_0", Integer.valueOf((int) R.layout.layout_quran_display_options));
        layoutNames.put("layout/layout_quran_setting_audio_0", Integer.valueOf((int) R.layout.layout_quran_setting_audio));
        layoutNames.put("layout/layout_quran_setting_font_0", Integer.valueOf((int) R.layout.layout_quran_setting_font));
        layoutNames.put("layout/layout_quran_setting_page_orientation_0", Integer.valueOf((int) R.layout.layout_quran_setting_page_orientation));
        layoutNames.put("layout/layout_quran_setting_reading_mode_0", Integer.valueOf((int) R.layout.layout_quran_setting_reading_mode));
        layoutNames.put("layout/layout_quran_setting_recitations_0", Integer.valueOf((int) R.layout.layout_quran_setting_recitations));
        layoutNames.put("layout/layout_quran_setting_text_0", Integer.valueOf((int) R.layout.layout_quran_setting_text));
        layoutNames.put("layout/layout_quran_setting_theme_0", Integer.valueOf((int) R.layout.layout_quran_setting_theme));
        // The row layouts start here; all keys are distinct, so each put adds a new entry rather
        // than replacing one.
        layoutNames.put("layout/row_aya_header_0", Integer.valueOf((int) R.layout.row_aya_header));
        layoutNames.put("layout/row_aya_translation_0", Integer.valueOf((int) R.layout.row_aya_translation));
        layoutNames.put("layout/row_bookmark_ayah_0", Integer.valueOf((int) R.layout.row_bookmark_ayah));
        layoutNames.put("layout/row_bookmark_page_0", Integer.valueOf((int) R.layout.row_bookmark_page));
        layoutNames.put("layout/row_dravaza_sura_0", Integer.valueOf((int) R.layout.row_dravaza_sura));
        layoutNames.put("layout/row_juz_0", Integer.valueOf((int) R.layout.row_juz));
        layoutNames.put("layout/row_quran_page_0", Integer.valueOf((int) R.layout.row_quran_page));
        layoutNames.put("layout/row_search_result_0", Integer.valueOf((int) R.layout.row_search_result));
        // The 28th and last entry, matching the count used as the initial capacity.
        layoutNames.put("layout/row_surah_in_page_0", Integer.valueOf((int) R.layout.row_surah_in_page));
    }
}
