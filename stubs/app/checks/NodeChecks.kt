/*
 * Stand-in for Compose UI's precondition checks on modifier nodes under the name app/compose/util/ComposeHelpers.kt
 * uses: a node read or walked while unattached fails with IllegalStateException and the given message.
 */
package app.checks

object NodeChecks {
    @JvmStatic fun onUnattachedAccess(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun onUnattachedVisit(message: String): Nothing = throw IllegalStateException(message)
}
