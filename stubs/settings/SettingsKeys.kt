/*
 * Stand-in for firebase-sessions' private SessionDatastoreImpl.FirebaseSessionDataKeys, which app/home/StateCollector
 * case 12 (the session datastore mapping its preferences to FirebaseSessionsData) reaches under this readable name:
 * the session id key, under the same name ("session_id") as the served library's.
 */
package settings

import androidx.datastore.preferences.core.stringPreferencesKey

object SettingsKeys {
    val SELECTED_VALUE = stringPreferencesKey("session_id")
}
