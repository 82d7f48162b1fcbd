package di

/**
 * What QuranPagesFragment injects as its page loader and hands to its translation rows' adapter (the tree
 * declared di.PageLoaderProvider nowhere): the repository that caches the 604 pages and loads one page's
 * details (loadPageDetails).
 */
typealias PageLoaderProvider = app.bookmark.PageBookmarkRepository
