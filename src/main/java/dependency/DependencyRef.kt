package dependency

/** dagger.Lazy as settings3.SettingsHolder declares its references, without a type argument. */
typealias DependencyRef = dagger.Lazy<*>
