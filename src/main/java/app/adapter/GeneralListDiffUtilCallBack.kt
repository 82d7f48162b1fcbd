package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.caltavik.generaladapter.items.ListItem

/**
 * The diff rules of GeneralListAdapter's AsyncListDiffer (written here: the adapter named it and
 * nothing declared it): the same row when the itemUniqueIdentifier() values are equal, as the
 * adapter's indexOfItem also matches, and unchanged when the old item's areContentsTheSame says so.
 */
class GeneralListDiffUtilCallBack : DiffUtil.ItemCallback<ListItem>() {

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
        oldItem.itemUniqueIdentifier() == newItem.itemUniqueIdentifier()

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
        oldItem.areContentsTheSame(newItem)
}
