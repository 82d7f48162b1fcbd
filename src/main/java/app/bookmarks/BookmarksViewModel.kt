package app.bookmarks

import app.bookmark.PageBookmarkRepository
import androidx.lifecycle.ViewModel as SettingsBase

/**
 * Holds the repository whose DAOs LoadBookmarksCoroutine queries for bookmarks and ayah text.
 */
class BookmarksViewModel(val quranRepository: PageBookmarkRepository) : SettingsBase()
