/*
 * Stand-ins for the session-recording SDK's screen-tracking internals (UXCam-like) that app/session4/ScreenCallback
 * kind 0 reaches under these readable names; no served library holds them, so only the members that kind reads are
 * here. A screen event and the kinds of screen it allows composition clicks to be recorded on; a tracked screen's
 * state: its uid (the screen's kind), the last event and whether its composition's clicks are recorded.
 */
package app.screen

class ScreenEventOptions(
    val allowsType2: Boolean,
    val allowsType3: Boolean,
    val allowsType4: Boolean,
    val allowsType5: Boolean,
    private val allowsOthers: Boolean,
) {
    fun allowsDefault(): Boolean = allowsOthers
}

class ScreenEvent(val options: ScreenEventOptions)

class ScreenState(val uid: Int) {
    var event: ScreenEvent? = null
    var flagComposition: Boolean = false
}
