package extensions

import app.navigation3.PreferencesExt
import app.prefs.PreferenceStore

/**
 * saveInt as the adhan settings callback calls it on a PreferenceStore: writes the int the way
 * PreferencesExt.putInt does.
 */
fun PreferenceStore.saveInt(key: String, value: Int) = PreferencesExt.putInt(this, key, value)
