package ui.listitems

import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.items.ViewHolderContract

/**
 * Row type of RadioOptionListItem: the row_option_radio layout (a RadioBindingBase) shown by
 * RadioOptionViewHolder (written here: RadioOptionListItem named it and nothing declared it).
 */
object RadioOptionViewHolderContract :
    ViewHolderContract(R.layout.row_option_radio, RadioOptionViewHolder::class.java, ItemClickListener::class.java)
