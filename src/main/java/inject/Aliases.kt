package inject

/**
 * Names under which the code refers to Dagger's and javax.inject's provider types. Provider2 and
 * InstanceProvider hold the dagger.Lazy the graph hands over (app/di/ServiceFactory.kt wraps each
 * dependency with DoubleCheck.lazy); Provider is javax.inject.Provider.
 */
typealias Provider2<T> = dagger.Lazy<T>

typealias InstanceProvider<T> = dagger.Lazy<T>

typealias Provider<T> = javax.inject.Provider<T>
