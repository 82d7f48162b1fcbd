/*
 * Stand-in for an outside SDK internal that app/render/MultiPlatformAdapter.kt reaches under this readable name: the cache its
 * createCache() would build. That branch throws before building one, so the class has no members.
 */
package app.cache

class CacheEntry
