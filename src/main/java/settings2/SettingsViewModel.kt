package settings2

import app.settings2.AppSettingsManager
import d2.Y_2

/**
 * Only exposes the settings manager; it adds no behaviour of its own.
 */
class SettingsViewModel(val settings : dagger.Lazy<AppSettingsManager>) : Y_2() {
    }
