package infohelpers

import android.view.View
import app.facebook2.CommonUtils
import app.settings.items.ItemState

/**
 * A settings row's indicator click, as the settings list base handles it
 * (CommonUtils.bindSettingsItem); nothing to show without a view or a row.
 */
fun showItemInfo(view: View?, settingsItem: ItemState?) {
    if (view != null && settingsItem != null) CommonUtils.bindSettingsItem(view, settingsItem)
}
