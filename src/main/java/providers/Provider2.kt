package providers

/** dagger.Lazy: the dependencies the graph hands over through DoubleCheck.lazy. */
typealias Provider2<T> = dagger.Lazy<T>
