/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. Huawei location-lite's download folder.
 */
package paths

object PathConfig {
    @JvmStatic val savePath: String = ""
}
