/*
 * Bundles the app settings and session manager providers into one object.
 */
package app.navigation

import di.Provider2

class AppManagers(
    val appSettingsManager: Provider2,
    val appSessionManager: Provider2,
)
