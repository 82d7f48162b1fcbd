/*
 * Stand-ins for the session-recording SDK's internals that app/session4/ScreenCallback kind 0 reaches under these
 * readable names (no served library holds them): the stack of tracked screens (list, the top last) and the switch
 * for recording clicks on Compose screens (off: nothing is recorded here).
 */
package app.session4

class ScreenStack(val list: List<Any?>?)

object CompositionState {
    @JvmField
    var enableCompositionClicks: Boolean = false
}
