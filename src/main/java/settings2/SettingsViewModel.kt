/*
 * ViewModel that only holds a lazily provided settings manager.
 */
package settings2

import app.settings2.AppSettingsManager
import androidx.lifecycle.ViewModel

class SettingsViewModel(val settings : dagger.Lazy<AppSettingsManager>) : ViewModel() {
    }
