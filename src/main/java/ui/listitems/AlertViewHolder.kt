/*
 * Binds an alert list item to its sheet layout: hands it the click handler and item, colours the
 * message by priority, and swaps which buttons show depending on whether an action label exists.
 */
package ui.listitems

import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding2.AlertSheetBindingBase
import com.caltavik.generaladapter.viewholders.ListItemViewHolder

class AlertViewHolder(
    val binding: AlertSheetBindingBase,
    val callback: AlertActionListener
) : ListItemViewHolder<AlertListItem>(binding, callback) {
    override fun onBind(listItem: AlertListItem) {
        binding.setHandler(callback)
        binding.setAlertModel(listItem)
        // The when is an expression over every PriorityLevel, so a new level will not compile
        // until it gets a colour here.
        val color = when (listItem.alertType.priorityLevel) {
            PriorityLevel.LOW -> R.color.color_status_success
            PriorityLevel.MID -> R.color.color_warning_dark
            PriorityLevel.HIGH -> R.color.color_status_error
        }

        binding.messageText.setTextColor(ContextCompat.getColor(context, color))



        // Without an action label only the action button is shown
        val noActionLabel = (this.listItem.alertType.actionLabel.isNullOrEmpty())
        // Null and empty labels are treated alike, and all three visibilities are set on every
        // bind so a reused holder does not keep what a previous item set.
        binding.tertiaryButton.visibility=if (noActionLabel) View.VISIBLE else View.GONE
        binding.primaryButton.visibility=if (noActionLabel) View.GONE else View.VISIBLE
        binding.secondaryButton.visibility=if (noActionLabel) View.GONE else View.VISIBLE

         }
}
