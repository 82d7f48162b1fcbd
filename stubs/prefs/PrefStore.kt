/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. Huawei location-lite's named preference file: nothing is stored, so every key reads 0.
 */
package prefs

class PrefStore(@JvmField val name: String) {
    fun getLong(key: String): Long = 0L
    fun getInt(key: String): Int = 0
}
