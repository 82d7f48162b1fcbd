/*
 * Routes one click to an action picked by the integer mode, casting the untyped target to the type
 * that action needs: completing a downloaded app update, running a callback, a bookmark row click,
 * showing translation footnotes, or toggling a page bookmark. A target that does not match its
 * mode throws ClassCastException on click.
 */
package app.update

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.bookmark.ui.BookmarkViewHolder
import app.footnotes.FootnotesBottomSheet
import app.quran.viewholders.JuzPageViewHolder
import app.quran.viewholders.TranslationViewHolder
import items.AyaTranslationWrapper
import items.PageDetailsWrapper
import app.reading.pages.AddBookmarkSuspend
import app.reading.pages.PageItemClickListener
import app.reading.pages.RemoveBookmarkSuspend
import app.navigation3.FragmentUtils
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import kotlinx.coroutines.launch

class ClickHandler : View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 3 are fixed actions and every other value toggles a page
     * bookmark.
     */
    val mode: Int
    val target: Any

    constructor(target: Any, mode: Int) {
        this.target = target
        this.mode = mode
    }

    override fun onClick(view: View?) {
        val target = target
        when (mode) {
            // Mode 0 is the RESTART action of InAppUpdateController's snackbar; completeUpdate
            // finishes installing the flexible update already downloaded.
            0 -> {
                (target as InAppUpdateController).appUpdateManager.completeUpdate()
            }
            1 -> {
                (target as Function0<*>).invoke()
            }
            2 -> {
                (target as BookmarkViewHolder).onBookmarkClicked()
            }
            3 -> {
                target as TranslationViewHolder
                val footnotes = (target.listItem as AyaTranslationWrapper)
                    .translationDetails.footnotes
                // With no footnotes the clicked view is hidden instead, so view must be non-null
                // on this path.
                if (footnotes != null) {
                    val sheet = FootnotesBottomSheet()
                    sheet.arguments = bundleOf("extra_footnotes_text" to footnotes)
                    FragmentUtils.show(sheet, target.context)
                } else {
                    view!!.visibility = View.GONE
                }
            }
            else -> {
                target as JuzPageViewHolder
                val callback = target.callback
                // Without a callback the click does nothing.
                if (callback != null) {
                    val page = (target.listItem as PageDetailsWrapper).pageDetails
                    val fragment = (callback as PageItemClickListener).mFragment
                    // first() requires the page to list at least one surah; its English name goes
                    // to analytics and its id into the bookmark.
                    val firstSurah = page.suraEntityList.first()
                    fragment.quranAnalyticsManager.get()
                        .logAddToBookmark(firstSurah.name_en, "page")
                    val bookmark = PageBookmarkEntity(
                        page.pageNumber,
                        page.pageNumber,
                        page.suraEntityList.first().id,
                        page.juzEntity.id,
                        System.currentTimeMillis()
                    )
                    // An existing bookmark on the page means the click removes it, otherwise it
                    // adds one, each run as a coroutine in the reading view model's scope.
                    if (page.bookmark != null) {
                        val vm = fragment.getReadingViewModel()
                        vm.viewModelScope.launch(block = RemoveBookmarkSuspend(vm, bookmark, null))
                    } else {
                        val vm2 = fragment.getReadingViewModel()
                        vm2.viewModelScope.launch(block = AddBookmarkSuspend(vm2, bookmark, null))
                    }
                }
            }
        }
    }
}
