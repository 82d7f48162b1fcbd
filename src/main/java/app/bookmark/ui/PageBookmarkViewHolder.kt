/*
 * Binds one page bookmark row. onBind casts the item, lets the base class attach listeners, then
 * gives the page bookmark details to the binding. A click opens the reading screen at the
 * bookmarked page. A long click runs RemoveBookmarkSuspend on the bookmark in the reading view
 * model's scope.
 */
package app.bookmark.ui

import com.caltavik.generaladapter.items.ListItem
import androidx.lifecycle.viewModelScope
import app.databinding6.PageBookmarkBase
import app.bookmarks.BookmarksItemClickCallback as PageBookmarkClickCallback
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import com.caltavik.quran.ui.screen.reading.MainQuranReadingActivity
import app.bookmarks.BookmarksItemClickCallback as PageBookmarksHandler
import app.reading.pages.RemoveBookmarkSuspend
import items.BookmarkPageWrapper
import kotlinx.coroutines.launch

class PageBookmarkViewHolder(
    private val binding: PageBookmarkBase,
    val callback: PageBookmarkClickCallback?,
) : BookmarkViewHolder(binding, callback) {

    override fun onBind(listItem: ListItem) {
        onBind(listItem as BookmarkPageWrapper)
    }

    override fun onBookmarkClicked() {
        // Without a callback there is no fragment to reach, so the click is ignored.
        val callback = callback ?: return
        val listItem = this.listItem as BookmarkPageWrapper
        // Both import aliases name the same type, so this cast cannot fail.
        val handler = callback as PageBookmarksHandler
        MainQuranReadingActivity.openPage(
            handler.fragment.requireContext(),
            listItem.pageBookmarkDetails.bookmark.page,
            "bookmarks",
        )
    }

    override fun onBookmarkDelete() {
        val callback = callback ?: return
        val listItem = this.listItem as BookmarkPageWrapper
        val handler = callback as PageBookmarksHandler
        val viewModel = handler.fragment.readingViewModel
        val pageBookmarkEntity: PageBookmarkEntity = listItem.pageBookmarkDetails.bookmark
        // The work is launched in viewModelScope, so removal is not tied to this row being
        // recycled.
        viewModel.viewModelScope.launch {
            RemoveBookmarkSuspend(viewModel, pageBookmarkEntity).from()
        }
    }

    fun onBind(listItem: BookmarkPageWrapper) {
        super.onBind(listItem)

        binding.setPageBookmarkDetails(listItem.pageBookmarkDetails)
    }
}
