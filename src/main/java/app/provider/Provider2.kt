package app.provider

import dagger.Lazy
import dagger.internal.DoubleCheck
import di.providers.ValueProvider
import javax.inject.Provider

/**
 * dagger.internal.DoubleCheck under the name the decompiled Dagger graph calls it by
 * (app/di/ServiceFactory.kt, ComposeHelpers.createLazyValue). Both members forward to Dagger:
 * wrap is DoubleCheck.lazy (a dependency handed over as dagger.Lazy, of the binding's type or a supertype), create is
 * DoubleCheck.provider (a scoped binding, built once on first get()) typed as the
 * di.providers.ValueProvider that AppComponent2's fields hold.
 */
object Provider2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> wrap(provider: Provider<out T>): Lazy<T> = DoubleCheck.lazy(provider as Provider<T>)

    @JvmStatic
    fun <T> create(provider: Provider<T>): ValueProvider<T> = di.providers.Provider2.of(provider)
}

/** The javax.inject.Provider that ServiceFactory implements. */
typealias ObjectProvider = Provider<Any>

/** The provider ComposeHelpers.createLazyValue hands to AppComponent2's fields. */
typealias ProviderHandle = ValueProvider<Any>

/**
 * dagger.Lazy, as the view models the graph builds with DoubleCheck.lazy (AccountSettingsViewModel) name it.
 */
typealias Provider<T> = dagger.Lazy<T>
