package app.renveria.ui2

import app.duas.DuaaDetailsExtras
import app.renveria.ui.DuaaItemClickListener as DuaaListCallback
import com.caltavik.duas.R
import com.caltavik.generaladapter.items.ViewHolderContract

/**
 * Row type of DuaaDetailsWrapper: the row_duaa layout (DuaaDetailsBinding) shown by DuaaViewHolder
 * with DuaaDetailsExtras (written here: DuaaDetailsWrapper named it and nothing declared it).
 */
object DuaaDetailsContract :
    ViewHolderContract(
        R.layout.row_duaa,
        DuaaViewHolder::class.java,
        DuaaListCallback::class.java,
        DuaaDetailsExtras::class.java,
    )
