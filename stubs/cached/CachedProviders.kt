/*
 * Stand-in for an outside SDK internal that app/app/cache/TaggedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaggedHolder uses are here.
 * Dagger's DoubleCheck: a provider that asks its delegate once and keeps the value.
 */
package cached

import javax.inject.Provider

object CachedProviders {
    @JvmStatic
    fun <T> of(delegate: Provider<T>): Provider<T> = object : Provider<T> {
        private val value by lazy { delegate.get() }
        override fun get(): T = value
    }
}
