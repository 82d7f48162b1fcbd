/*
 * Stand-in for an outside SDK internal that app/cache/CompositeHandler.kt reaches under this readable name; no served
 * library holds it under this name, so only the members CompositeHandler uses are here. Compose's internal precondition report.
 */
package checks

object Checks {
    @JvmStatic fun reportIllegalState(message: String): Nothing = throw IllegalStateException(message)

    // The same report under the name app/app/cache/TaggedHolder.kt calls.
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}
