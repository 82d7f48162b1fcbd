/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. Huawei location VDR library file manager and its download listener: the library is never
 * present and its download never completes here.
 */
package vdr

import prefs.PrefStore

fun interface VdrLoadCallback { fun handleLoadResult(loaded: Boolean) }

class VdrFileManager(@JvmField val callback: VdrLoadCallback) {
    lateinit var prefs: PrefStore
    @JvmField var versionNum = 0

    companion object {
        @JvmStatic fun exists(): Boolean = false
    }
}

class VdrDownloadListener(@JvmField val manager: VdrFileManager)
