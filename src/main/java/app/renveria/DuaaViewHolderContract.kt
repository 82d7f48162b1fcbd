package app.renveria

import com.caltavik.generaladapter.items.ViewHolderContract
import com.caltavik.hisn.R

/**
 * Row type of DuaaListItem: the row_hisn_duaa layout (DuaaDetailBinding) shown by DuaaViewHolder,
 * which takes no callback (written here: DuaaListItem named it and nothing declared it).
 */
object DuaaViewHolderContract :
    ViewHolderContract(R.layout.row_hisn_duaa, DuaaViewHolder::class.java)
