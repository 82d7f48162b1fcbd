package app.ui.actions

/** Stand-in for a UXCam SDK action tracked in the selection sets (SDK internal kept in the app's package). */
open class Action

/** Scrambled name for the set of tracked actions. */
typealias ActionSet = MutableSet<Any?>
