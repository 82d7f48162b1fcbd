package di

/** dagger.Lazy as the navigation holders (app/navigation/) declare it, without a type argument. */
typealias Provider2 = dagger.Lazy<*>
