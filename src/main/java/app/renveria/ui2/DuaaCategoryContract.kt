package app.renveria.ui2

import com.caltavik.duas.R
import com.caltavik.generaladapter.items.ViewHolderContract
import app.ui.listener.ItemClickListener as DuaaClickCallback

/**
 * Row type of DuaaCategoryWrapper: the row_duaa_category layout (DuaaCategoryBinding) shown by
 * DuaaDetailsHolder (written here: DuaaCategoryWrapper named it and nothing declared it).
 */
object DuaaCategoryContract :
    ViewHolderContract(R.layout.row_duaa_category, DuaaDetailsHolder::class.java, DuaaClickCallback::class.java)
