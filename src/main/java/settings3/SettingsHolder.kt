/*
 * Groups references to the app, popup and developer settings, a bridge reference and a locale
 * manager for one holder. The companion keeps process-wide copies of the same four references for
 * code that has no holder. The instance fields are set once in init from the constructor
 * arguments, while the companion fields start null and can be read only after they are assigned.
 */
package settings3

import app.locale.LocaleManager
import app.settings2.AppSettingsManager
import app.settings2.TransliterationSettings

import dependency.DependencyRef

class SettingsHolder(
    appSettingsManager: DependencyRef,
    popupSettingsManager: DependencyRef,
    developerOptionsSettingsManager: DependencyRef,
    bridge: DependencyRef,
    val languageManager: LocaleManager
) {
    val appSettings: DependencyRef
    val popupSettings: DependencyRef
    val developerSettings: DependencyRef
    val bridge: DependencyRef

    init {
        appSettings = appSettingsManager
        popupSettings = popupSettingsManager
        developerSettings = developerOptionsSettingsManager
        this.bridge = bridge
    }

    companion object {
        @JvmField
        var appSettingsShared: DependencyRef? = null
        @JvmField
        var popupSettingsShared: DependencyRef? = null
        @JvmField
        var developerSettingsShared: DependencyRef? = null
        @JvmField
        var bridgeShared: DependencyRef? = null

        // Read side of the statics above (TheApplication fills the *Shared fields), typed as readers use them.
        @Suppress("UNCHECKED_CAST")
        val appSettingsManager get() = appSettingsShared as dagger.Lazy<AppSettingsManager>
        @Suppress("UNCHECKED_CAST")
        val popupSettingsManager get() = popupSettingsShared as dagger.Lazy<TransliterationSettings>
        /**
         * Throws NullPointerException if read before bridgeShared is assigned.
         */
        val bridge get() = bridgeShared!!
    }
}
