/*
 * Pairs a host FragmentActivity with the settings provider in one holder.
 */
package app.navigation

import androidx.fragment.app.FragmentActivity
import di.Provider2

class FragmentSettingsHolder(
    val fragmentActivity: FragmentActivity,
    val settingsAccessBridge: Provider2,
)
