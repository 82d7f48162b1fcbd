/*
 * Builds the popup settings rows from the stored settings and emits them once, as a list holding a
 * single group of three switches.
 */
package popupsettings

import app.settings.items.ItemGroup
import app.settings.items.ItemState
import app.settings.items.SettingsSwitch
import com.caltavik.settings.R
import kotlinx.coroutines.flow.FlowCollector

class PopupSettingsItemsBuilder(private val viewModel: PopupSettingsViewModel) {
    suspend fun emitItems(collector: FlowCollector<Any?>) {
        val popupSettings = viewModel.popupSettingsManager

        val autoHidePopup = ItemState()
            .setTitle(R.string.popup_auto_hide_title)
            .setDescription(R.string.popup_auto_hide_description)
            .setSwitch(SettingsSwitch(20, 10, false, popupSettings.settings.getBoolean("AUTO_HIDE_POPUP_ENABLED", true)))

        val transliterationPopupShown = ItemState()
            .setTitle(R.string.popup_transliteration_title)
            .setSwitch(SettingsSwitch(32, 10, false, popupSettings.isTransliterationPopupShown))

        val popupTranslationShown = ItemState()
            .setTitle(R.string.popup_translation_title)
            .setSwitch(SettingsSwitch(31, 10, false, popupSettings.settings.getBoolean("SHOW_POPUP_TRANSLATION", false)))

        val items = listOf(
            ItemGroup(arrayListOf(
                autoHidePopup,
                transliterationPopupShown,
                popupTranslationShown
            ))
        )

        // There is one emit per call, so a settings change shows only after a new collection.
        collector.emit(items)
    }
}
