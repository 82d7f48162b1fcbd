/*
 * Stand-in for the outside SDK interface(s) that app/render/MultiPlatformAdapter.kt implements under this readable name, with only
 * the members it overrides and no served library holds under these names: scale support and factor, an offset, an
 * empty flag, a cache, clear/release, and the reset of a session stamp (see app.session.SessionCache).
 */
package app.hooks

import app.cache.CacheEntry

interface RenderHooks {
    fun isCompatible(value: Float): Boolean
    fun createCache(): CacheEntry
    fun supportsScale(value: Float): Boolean
    fun scale(): Float
    fun offset(): Float
    val isEmpty: Boolean
    fun clear()
    fun release()
    fun resetSessionCache()
}
