package app.provider

import dagger.Lazy
import dagger.internal.DoubleCheck
import di.providers.ValueProvider
import javax.inject.Provider

/**
 * dagger.internal.DoubleCheck under the name the decompiled Dagger graph calls it by
 * (app/di/ServiceFactory.kt, ComposeHelpers.createLazyValue). Both members forward to Dagger:
 * wrap is DoubleCheck.lazy (a dependency handed over as dagger.Lazy), create is
 * DoubleCheck.provider (a scoped binding, built once on first get()) typed as the
 * di.providers.ValueProvider that AppComponent2's fields hold.
 */
object Provider2 {
    @JvmStatic
    fun <T> wrap(provider: Provider<T>): Lazy<T> = DoubleCheck.lazy(provider)

    @JvmStatic
    fun <T> create(provider: Provider<T>): ValueProvider<T> = di.providers.Provider2.of(provider)
}

/** The javax.inject.Provider that ServiceFactory implements. */
typealias ObjectProvider = Provider<Any>

/** The provider ComposeHelpers.createLazyValue hands to AppComponent2's fields. */
typealias ProviderHandle = ValueProvider<Any>

/** javax.inject.Provider. */
typealias Provider<T> = javax.inject.Provider<T>
