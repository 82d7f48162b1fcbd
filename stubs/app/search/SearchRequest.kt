@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Firebase Sessions' session datastore and its session data under the readable names app/task/DispatchCollector.kt
 * (kind 14: the datastore's flow collector, storing each value in the datastore's current-session reference) uses.
 */
package app.search

internal typealias SearchRequest = com.google.firebase.sessions.SessionDatastoreImpl
internal typealias SearchQuery = com.google.firebase.sessions.FirebaseSessionsData
