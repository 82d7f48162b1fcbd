/*
 * Stand-in for an outside SDK internal that app/cache/CompositeHandler.kt reaches under this readable name; no served
 * library holds it under this name, so only the members CompositeHandler uses are here. media3's loader-released gate: a lock and whether loading may still report.
 */
package loadstate

object LoadGate {
    @JvmField val lock = Any()
    @JvmField var ready = true
}
