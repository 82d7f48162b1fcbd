/*
 * Binds a section heading: applies the item's margins to the text view and shows the resource
 * string when titleRes is set, else the literal title.
 */
package ui.listitems

import android.view.ViewGroup
import app.ui.binding2.TextViewBindingBase
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.viewholders.ListItemViewHolder

class SectionTextViewHolder(
    val binding: TextViewBindingBase,
    listener: ItemClickListener?,
) : ListItemViewHolder<SectionTextListItem>(binding, listener) {

    override fun onBind(listItem: SectionTextListItem) {
        binding.textView.apply {
            // The layout params must be MarginLayoutParams or the cast throws; marginStart is
            // reused for the end margin, giving equal side gaps.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = listItem.marginStart
                marginEnd = listItem.marginStart
                topMargin = listItem.topMargin
                bottomMargin = listItem.bottomMargin
            }
        }
        binding.textView.text = listItem.titleRes?.let { titleRes -> context.getString(titleRes) }
            ?: listItem.title
    }
}
