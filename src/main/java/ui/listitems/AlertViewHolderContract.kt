package ui.listitems

import com.caltavik.generaladapter.items.ViewHolderContract

/**
 * Row type of AlertListItem: the row_alert layout (AlertSheetBinding) shown by AlertViewHolder,
 * which takes an AlertActionListener (written here: AlertListItem named it and nothing declared
 * it).
 */
object AlertViewHolderContract :
    ViewHolderContract(R.layout.row_alert, AlertViewHolder::class.java, AlertActionListener::class.java)
