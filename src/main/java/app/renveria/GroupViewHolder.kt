/*
 * Binds a GroupListItem to a single-text row and opens the Hisn screen for the group when the row
 * is clicked. The row text is built as a SpannableStringBuilder from the group's localized title,
 * a theme color and the keyword matched from the item's search text.
 */
package app.renveria

import android.text.SpannableStringBuilder

import com.caltavik.generaladapter.viewholders.ListItemViewHolder

import app.navigation3.getThemeColor as getColorFromAttr

import app.ui.binding3.SingleTextBinding

import support.util.AndroidUtils

public class GroupViewHolder(val binding: SingleTextBinding) :
    ListItemViewHolder<GroupListItem>(binding, null) {

    /**
     * Clicks go through DispatchingClickListener type 0, which reads this holder's context and
     * listItem at click time.
     */
    init {
        itemView.setOnClickListener(
            DispatchingClickListener(
                this,
                0
            )
        )
    }

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun onBind(itemData: GroupListItem) {
        // The search text is matched against both the normalized and the localized title. A null
        // search text or a null match gives an empty string.
        val strTitle = itemData.groupEntity.getLocalizedTitle()
        // An empty search text highlights nothing
        val strToBold: String = itemData.textToHighlight?.let { text ->
            AndroidUtils.matchKeywordInText(
                text,
                listItem.groupEntity.getNormalizedTitle(),
                listItem.groupEntity.getLocalizedTitle()
            )?.takeIf { text.isNotEmpty() }
        } ?: ""
        val highlighter = com.huawei.agconnect.crash.internal.f_2(strTitle)
        highlighter.j(context.getColorFromAttr(2130969979), strToBold)
        binding.textView.text = highlighter.b as SpannableStringBuilder
    }
}
