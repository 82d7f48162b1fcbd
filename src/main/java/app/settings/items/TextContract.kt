package app.settings.items

import app.settings.callback.ItemData
import com.caltavik.generaladapter.items.ViewHolderContract
import com.caltavik.settings.R

/**
 * Row type of TextItem: the row_settings_text layout (TextViewBinding) shown by TextItemViewHolder
 * (written here: TextItem named it and nothing declared it).
 */
object TextContract :
    ViewHolderContract(R.layout.row_settings_text, TextItemViewHolder::class.java, ItemData::class.java)
