/*
 * Shows the permission card in an alert view. The view's type is switched by the item's loading
 * flag, and the alert's actions go through a handler bound to this holder.
 */
package app.prayer.viewholders

import app.databinding.AlertScreenBinding
import app.ui.adapter.ItemListCallback
import app.lambda2.ViewActionHandler
import com.caltavik.generaladapter.viewholders.ListItemViewHolder

class PermissionCardViewHolder(
    private val binding: AlertScreenBinding,
    val listener: ItemListCallback?,
) : ListItemViewHolder<PermissionCardItem>(binding, listener) {

    init {
        val handler = ViewActionHandler(this, 5)

        binding.alertView.setActionListener(handler)
    }

    override fun onBind(listItem: PermissionCardItem) {
        // A loading item picks type 13 and any other item picks 11. setType is called with true on
        // every bind.
        val type = if (listItem.isLoading) {
            13
        } else {
            11
        }

        binding.alertView.setType(type, true)
    }

    companion object {

        const val VIEW_TYPE = 0
    }
}
