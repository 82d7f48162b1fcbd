package app.renveria.ui2

import com.caltavik.duas.R
import com.caltavik.generaladapter.items.ViewHolderContract
import app.ui.listener.ItemClickListener as DuaaClickCallback

/**
 * Row type of DuaaListWrapper: the row_main_duaa_categories layout (DuaaListBindingImpl) shown by
 * NestedListViewHolder, which lists the categories (written here: DuaaListWrapper named it and
 * nothing declared it).
 */
object DuaaListContract :
    ViewHolderContract(R.layout.row_main_duaa_categories, NestedListViewHolder::class.java, DuaaClickCallback::class.java)
