package app.util

import app.navigation3.PreferencesExt
import app.prefs.PreferenceStore

/** putInt on a PreferenceStore as the prayer settings call it: writes the int as PreferencesExt.putInt does. */
fun PreferenceStore.putInt(key: String, value: Int): Unit = PreferencesExt.putInt(this, key, value)
