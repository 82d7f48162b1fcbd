package ui.listitems

import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.items.ViewHolderContract

/**
 * Row type of SectionTextListItem: the row_section_text layout (TextViewBinding) shown by
 * SectionTextViewHolder (written here: SectionTextListItem named it and nothing declared it).
 */
object SectionTextViewHolderContract :
    ViewHolderContract(R.layout.row_section_text, SectionTextViewHolder::class.java, ItemClickListener::class.java)
