/*
 * Assembles the mixed list for the popup screen in a fixed order: an optional permission alert, a
 * section header, the persistent popups, the other popups and a trailing add item. loadPopups
 * calls it each time either of its queries emits.
 */
package popups

import app.popups.PopupsViewModel as PopupListViewModel
import android.content.Context
import com.caltavik.popupreminder.R
import app.popup3.PopupEntity
import app.popup2.PopupEntityWrapper
import ui.listitems.AlertListItem
import ui.listitems.SectionTextListItem
import app.permission2.DrawOverAppsPermissionRequired
import app.util3.AppUtils.Companion.dpToPx

fun buildPopupList(
    persistent: List<PopupEntity>,
    other: List<PopupEntity>,
    viewModel: PopupListViewModel,
    context: Context
): MutableList<Any> {
    val items = mutableListOf<Any>()

    val persistWrapped = persistent.map { PopupEntityWrapper(it) }
    val otherWrapped = other.map { PopupEntityWrapper(it) }

    // Handle alert
    val existingAlert = viewModel.alertItem
    // The alert item is created once and kept on the view model, so later rebuilds reuse the same
    // instance instead of making a new one.
    val alertToAdd = if (existingAlert == null) {
        val newAlert = AlertListItem(DrawOverAppsPermissionRequired(context))
        viewModel.alertItem = newAlert
        newAlert
    } else {
        existingAlert
    }

    // The alert is added only when its type reports an available action; otherwise the list starts
    // at the header.
    if (alertToAdd.alertType.isActionable()) {
        items.add(alertToAdd)
    }

    val persistentText = context.getString(R.string.active_popup)
    val sectionHeader = SectionTextListItem(
        null, persistentText,
        marginStart = dpToPx(16),
        topMargin = dpToPx(16),
        bottomMargin = dpToPx(16)
    )

    items.add(sectionHeader)

    items.addAll(persistWrapped)
    items.addAll(otherWrapped)
    items.add(AddPopupItem())

    return items
}
