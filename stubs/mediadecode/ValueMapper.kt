/*
 * Stand-in for an outside SDK internal that app/launch/OverlayLauncher.kt implements under this readable name: a
 * function of Play Billing's internals, apply(value) giving the mapped value.
 */
package mediadecode

interface ValueMapper {
    fun apply(value: Any?): Any?
}
