/*
 * Stand-in for an outside SDK internal that app/launch/OverlayLauncher.kt reaches under this readable name: UXCam's
 * multi-role holder, here of three values (kind 16: the views found, the entries to drop, the WebView found).
 */
package holder

class ValueHolder(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int)
