package app.settings.deps

/**
 * What the settings list is built from (SettingsNavigator.dataSource): the preference store, the
 * configuration and the session manager, each handed over as a dagger.Lazy (ServiceFactory2 case 36).
 */
class SettingsDependencies(
    val preferences: dagger.Lazy<*>,
    val configuration: dagger.Lazy<*>,
    val appSessionManager: dagger.Lazy<*>,
)
