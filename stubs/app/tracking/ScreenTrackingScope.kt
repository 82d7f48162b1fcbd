/*
 * Stand-in for the session-recording SDK's screen-tracking scope that app/session4/ScreenCallback kind 0 reaches under
 * this readable name (no served library holds it): the current screen's state and the stack of tracked screens.
 */
package app.tracking

class ScreenTrackingScope(val state: Any?, val stack: Any?)
