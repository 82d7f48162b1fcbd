package app.helpers

import app.prefs.PreferenceStore

/**
 * Preference writes the store itself has no member for (RequestContinuation kind 5 stores a time).
 * Written here: nothing in the tree declared it.
 */
object PreferenceUtils {
    /** Stores [value] as its text, encoded by the store, which is the form PreferenceStore.getLong reads back. */
    fun putLong(preferences: PreferenceStore, key: String, value: Long) {
        preferences.putString(key, value.toString(), false)
    }
}
