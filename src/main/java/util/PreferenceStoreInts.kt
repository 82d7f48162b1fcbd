package util

import app.navigation3.PreferencesExt
import app.prefs.PreferenceStore

/** Int write on a PreferenceStore as an extension (the slider/radio handlers call store.putInt(key, value)); stored as the number's text. */
fun PreferenceStore.putInt(key: String, value: Int) = PreferencesExt.putInt(this, key, value)
