package app.provider

import dagger.Lazy
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * dagger.internal.DoubleCheck under the name the decompiled Dagger graph calls it by
 * (app/di/ServiceFactory.kt, ComposeHelpers.createLazyValue). Both members forward to Dagger:
 * wrap is DoubleCheck.lazy (a dependency handed over as dagger.Lazy), create is
 * DoubleCheck.provider (a scoped binding, built once on first get()).
 */
object Provider2 {
    @JvmStatic
    fun <T> wrap(provider: Provider<T>): Lazy<T> = DoubleCheck.lazy(provider)

    @JvmStatic
    fun <T> create(provider: Provider<T>): Provider<T> = DoubleCheck.provider(provider)
}

/** The javax.inject.Provider that ServiceFactory implements. */
typealias ObjectProvider = Provider<Any>

/** The javax.inject.Provider that ComposeHelpers.createLazyValue hands to AppComponent2. */
typealias ProviderHandle = Provider<Any>

/** javax.inject.Provider. */
typealias Provider<T> = javax.inject.Provider<T>
