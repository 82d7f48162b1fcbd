/*
 * Binds one aya bookmark row. onBind casts the item, lets the base class attach listeners, then
 * hands the bookmark details to the binding. A click opens the reading screen at the aya's page
 * with the aya dimmed. A long click runs markAyaRead with false for that aya in the notes view
 * model's scope.
 */
package app.bookmark.ui

import com.caltavik.generaladapter.items.ListItem
import androidx.lifecycle.viewModelScope
import app.databinding6.BookmarkBase
import app.bookmarks.BookmarksItemClickListener as BookmarkClickCallback
import com.caltavik.quran.data.model.entity.AyaEntity
import com.caltavik.quran.data.model.other.HighlightAyahDetails
import com.caltavik.quran.ui.screen.reading.MainQuranReadingActivity
import app.bookmarks.BookmarksItemClickListener as AyaBookmarksHandler
import app.surah.translation.markAyaRead
import highlight.HighlightType
import items.BookmarkAyahWrapper
import kotlinx.coroutines.launch

class AyaBookmarkViewHolder(
    private val binding: BookmarkBase,
    val callback: BookmarkClickCallback?,
) : BookmarkViewHolder(binding, callback) {

    override fun onBind(listItem: ListItem) {
        onBind(listItem as BookmarkAyahWrapper)
    }

    override fun onBookmarkClicked() {
        // Without a callback there is no fragment to reach, so the click is ignored.
        val callback = callback ?: return
        val listItem = this.listItem as BookmarkAyahWrapper
        // Both import aliases name the same type, so this cast cannot fail once callback is
        // non-null.
        val handler = callback as AyaBookmarksHandler
        MainQuranReadingActivity.openAya(
            handler.fragment.requireContext(),
            listItem.bookmarkDetails.ayaEntity.page,
            HighlightAyahDetails(listItem.bookmarkDetails.ayaEntity, HighlightType.DIM),
            "bookmarks",
        )
    }

    override fun onBookmarkDelete() {
        val callback = callback ?: return
        val listItem = this.listItem as BookmarkAyahWrapper
        val handler = callback as AyaBookmarksHandler
        val viewModel = handler.fragment.notesViewModel
        val ayaEntity: AyaEntity = listItem.bookmarkDetails.ayaEntity
        // viewModelScope keeps the work alive after the row is recycled, until the view model is
        // cleared.
        viewModel.viewModelScope.launch {
            markAyaRead(false, viewModel, ayaEntity)
        }
    }

    fun onBind(listItem: BookmarkAyahWrapper) {
        super.onBind(listItem)

        binding.setBookmarkDetails(listItem.bookmarkDetails)
    }
}
