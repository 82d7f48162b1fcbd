package app.navigation3

import app.prefs.PreferenceStore

/**
 * Int and long writes into a PreferenceStore (written here: PopupAlarmScheduler names it and nothing declared it).
 * The store keeps every value as encoded text and reads ints and longs back from it, so these write the number's
 * text, as PreferencesEditor.putInt/putLong do.
 */
object PreferencesExt {
    @JvmStatic
    fun putInt(store: PreferenceStore, key: String, value: Int) = store.putString(key, value.toString(), false)

    @JvmStatic
    fun putLong(store: PreferenceStore, key: String, value: Long) = store.putString(key, value.toString(), false)
}
