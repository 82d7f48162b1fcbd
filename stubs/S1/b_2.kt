/*
 * Stand-in name for androidx DataStore's Preferences, which app/home/StateCollector case 12 (firebase-sessions'
 * session datastore mapping its preferences to FirebaseSessionsData) reaches under its minified name: the served
 * datastore-preferences-core class itself.
 */
package S1

typealias b_2 = androidx.datastore.preferences.core.Preferences
