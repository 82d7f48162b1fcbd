/*
 * Describes a section heading given as a string resource or literal text, with pixel margins.
 * Secondary constructors null the other source and default to no start margin and 8 dp above and
 * below. The identifier uses the resource id when set, else the text, as a string.
 */
package ui.listitems

import app.util3.AppUtils
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract

data class SectionTextListItem(
    var titleRes: Int?,
    val title: CharSequence?,
    val marginStart: Int,
    val topMargin: Int,
    val bottomMargin: Int,
) : ListItem {

    constructor(
        titleRes: Int,
        marginStart: Int = 0,
        topMargin: Int = AppUtils.dpToPx(8),
        bottomMargin: Int = AppUtils.dpToPx(8),
    ) : this(titleRes, null, marginStart, topMargin, bottomMargin)

    constructor(
        title: CharSequence,
        marginStart: Int = 0,
        topMargin: Int = AppUtils.dpToPx(8),
        bottomMargin: Int = AppUtils.dpToPx(8),
    ) : this(null, title, marginStart, topMargin, bottomMargin)

    override val viewHolderContract: ViewHolderContract = SectionTextViewHolderContract

    override fun areContentsTheSame(newItem: ListItem): Boolean = this == newItem

    override fun itemUniqueIdentifier(): String = (titleRes ?: title).toString()
}
