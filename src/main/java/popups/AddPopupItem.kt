/*
 * The popup list's fixed "add" row (row_add_popup, ButtonContainerBindingImpl, mapped by the popup reminder
 * mapper), last in buildPopupList. Not in the first commit: written from DispatchingClickListener case 28, which
 * takes the popup list fragment and opens the add dialog, and which nothing started; the row's button starts it.
 */
package popups

import app.popupbinding.ButtonContainerBindingImpl
import app.renveria.DispatchingClickListener
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract
import com.caltavik.generaladapter.viewholders.ListItemViewHolder
import com.caltavik.popupreminder.R

class AddPopupItem : ListItem {
    override val viewHolderContract: ViewHolderContract = contract

    // One fixed entry: its contents never differ and the constant id keeps it a single item.
    override fun areContentsTheSame(newItem: ListItem): Boolean = true

    override fun itemUniqueIdentifier(): String = "AddPopupListItem"

    companion object {
        val contract = ViewHolderContract(R.layout.row_add_popup, AddPopupViewHolder::class.java, PopupItemClickListener::class.java)
    }
}

class AddPopupViewHolder(
    binding: ButtonContainerBindingImpl,
    itemClickListener: PopupItemClickListener?,
) : ListItemViewHolder<AddPopupItem>(binding, itemClickListener) {
    init {
        itemView.requireViewById<android.view.View>(R.id.button_add)
            .setOnClickListener(DispatchingClickListener(itemClickListener?.fragment, 28))
    }

    override fun onBind(listItem: AddPopupItem) {}
}
