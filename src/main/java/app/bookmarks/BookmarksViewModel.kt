/*
 * Holds the PageBookmarkRepository that LoadBookmarksCoroutine reads through the fragment's
 * bookmarksViewModel.
 */
package app.bookmarks

import app.bookmark.PageBookmarkRepository
import androidx.lifecycle.ViewModel

class BookmarksViewModel(val quranRepository: PageBookmarkRepository) : ViewModel()
