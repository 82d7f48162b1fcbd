package app.settings.items

import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.items.ViewHolderContract
import com.caltavik.settings.R

/**
 * Row type of LanguageItem: the row_settings_language layout (SelectableItemRowBinding) shown by
 * SelectableItemViewHolder (written here: LanguageItem named it and nothing declared it).
 */
object LanguageContract :
    ViewHolderContract(R.layout.row_settings_language, SelectableItemViewHolder::class.java, ItemClickListener::class.java)
