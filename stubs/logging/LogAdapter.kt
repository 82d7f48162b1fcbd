/*
 * Stand-in for an outside SDK internal that app/launch/OverlayLauncher.kt implements under this readable name: Huawei
 * UCS's log interface (debug, info, warn, error with a tag).
 */
package logging

interface LogAdapter {
    fun debug(tag: String, message: String)
    fun info(tag: String, message: String)
    fun warn(tag: String, message: String)
    fun error(tag: String, message: String)
}
