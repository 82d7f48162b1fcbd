/*
 * Immutable value holding one session's identifier, compared by value.
 */
package app.session

data class SessionDetails(val sessionId: String)
