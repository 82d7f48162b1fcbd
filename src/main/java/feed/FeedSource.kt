/*
 * Not in the first commit: written from its caller (app/home/StateCollector case 16, which tracks a feed's screen
 * and maps the feed's items before passing them on): a feed's screen config (config, read lazily) and the provider
 * of the mapper of its items.
 */
package feed

class FeedSource(val config: Lazy<Any?>, val mapperProvider: javax.inject.Provider<Any?>)
