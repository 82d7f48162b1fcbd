package navigator

/** dagger.Lazy as the screens' injected navigator fields declare it, without a type argument. */
typealias Provider2 = dagger.Lazy<*>
