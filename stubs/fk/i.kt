/*
 * Stand-in for a UXCam SDK internal (SDK not served here) under its minified name: the session-state store
 * of a context; b(sessionId, state) records a session's end state (1 = cleared, 3 = ended unexpectedly).
 */
package fk

import android.content.Context

class i(private val context: Context) {
    fun b(sessionId: String?, state: Int) {
        context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE).edit()
            .putInt("session_state_$sessionId", state).apply()
    }
}
