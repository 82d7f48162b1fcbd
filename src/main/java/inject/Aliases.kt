package inject

/**
 * Names under which the code refers to Dagger's and javax.inject's provider types. Provider2 and
 * InstanceProvider hold the dagger.Lazy the graph hands over (app/di/ServiceFactory.kt wraps each
 * dependency with DoubleCheck.lazy); Provider is javax.inject.Provider.
 */
typealias Provider2<T> = dagger.Lazy<T>

typealias InstanceProvider<T> = dagger.Lazy<T>

typealias Provider<T> = javax.inject.Provider<T>

/**
 * LazyRef.of is dagger.internal.DoubleCheck.lazy, as app/home/ActivityInjector.kt calls it for the
 * activities' dagger.Lazy fields.
 */
object LazyRef {
    @JvmStatic
    fun <T> of(provider: javax.inject.Provider<T>): dagger.Lazy<T> = dagger.internal.DoubleCheck.lazy(provider)
}
