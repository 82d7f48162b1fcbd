package app.prayer.viewholders

import app.ui.adapter.ItemListCallback
import com.caltavik.generaladapter.items.ViewHolderContract
import com.caltavik.prayer.R

/**
 * Row type of PermissionCardItem: the row_card_pray_times_permission layout (AlertScreenBinding)
 * shown by PermissionCardViewHolder (written here: PermissionCardItem named it and nothing declared
 * it).
 */
object PermissionCardViewHolderContract :
    ViewHolderContract(R.layout.row_card_pray_times_permission, PermissionCardViewHolder::class.java, ItemListCallback::class.java)
