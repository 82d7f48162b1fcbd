package app.settings.items

import app.settings.callback.ItemData
import com.caltavik.generaladapter.items.ViewHolderContract
import com.caltavik.settings.R

/**
 * Row type of ItemState: the row_settings layout (ItemRowBinding) shown by ItemViewHolder with the
 * screen's ItemData (written here: ItemState named it and nothing declared it).
 */
object ItemStateContract :
    ViewHolderContract(R.layout.row_settings, ItemViewHolder::class.java, ItemData::class.java)
