/*
 * Holds only the settings provider, wrapped as its own type.
 */
package app.navigation

import di.Provider2

class SettingsHolder(
    val settingsAccessBridge: Provider2,
)
