package app.bookmarks

import app.bookmark.PageBookmarkRepository
import viewmodel.SettingsBase

/**
 * Holds the repository whose DAOs LoadBookmarksCoroutine queries for bookmarks and ayah text.
 */
internal class BookmarksViewModel(val quranRepository: PageBookmarkRepository) : SettingsBase()
