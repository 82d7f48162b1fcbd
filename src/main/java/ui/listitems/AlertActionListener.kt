package ui.listitems

import app.ui.listener.ItemClickListener

/**
 * Callback of the alert rows (AlertListItem shown by AlertViewHolder through AlertSheetBinding)
 * (written here: the tree used it as ui.listitems.AlertActionListener and alertui.AlertListListener
 * and declared neither; the member names are those of its implementer HomeAlertListener).
 * onActionClick: the alert's primary or single action button; onDismissClick: its other button.
 */
interface AlertActionListener : ItemClickListener {

    fun onActionClick(item: AlertListItem)

    fun onDismissClick(item: AlertListItem)
}
