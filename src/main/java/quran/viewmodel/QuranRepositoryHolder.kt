package quran.viewmodel

import app.bookmark.PageBookmarkRepository

/**
 * The Quran module's access bridge (binding 46, quranAccessBridgeProvider; ActivityNavigator's
 * QuranAccessBridge): holds the page repository that QuranPreloader preloads and syncs at start.
 * Written here: app/di/ServiceFactory.kt builds QuranRepositoryHolder(pageBookmarkRepository) and
 * nothing in the tree declared it.
 */
class QuranRepositoryHolder(val quranRepository: PageBookmarkRepository)
