package app.renveria

import com.caltavik.generaladapter.items.ViewHolderContract
import com.caltavik.hisn.R

/**
 * Row type of GroupListItem: the row_hisn_group layout (SingleTextBinding) shown by GroupViewHolder,
 * which handles its own clicks (written here: GroupListItem named it and nothing declared it).
 */
object GroupViewHolderContract :
    ViewHolderContract(R.layout.row_hisn_group, GroupViewHolder::class.java)
