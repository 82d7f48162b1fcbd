/*
 * Stand-in for firebase-sessions' internal FirebaseSessionsData, which app/home/StateCollector case 12 (the session
 * datastore mapping its preferences) builds under this readable name: the current session id.
 */
package settings

data class SettingsState(val sessionId: String?)
