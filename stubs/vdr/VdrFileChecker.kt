/*
 * Stand-in for HMS location-lite's VDR file manager as app/lambda2/MultiTypeDispatcher.kt reaches it: the
 * version of the local VDR file kept in preferences; the library is never present here, so no local file exists.
 */
package vdr

class VdrFileChecker {
    @JvmField var versionNumSp: String = ""

    companion object {
        @JvmStatic fun hasLocalFile(): Boolean = false
    }
}
