package app.ui.popup

import com.caltavik.generaladapter.items.ViewHolderContract
import com.caltavik.popupreminder.R

/**
 * Row type of PopupEntityWrapper: the row_theker_popup layout (ItemRowBindingImpl) shown by
 * PopupItemViewHolder (written here: PopupEntityWrapper named it and nothing declared it).
 */
object PopupViewHolderContract :
    ViewHolderContract(R.layout.row_theker_popup, PopupItemViewHolder::class.java, PopupItemCallback::class.java)
