/*
 * Stand-in for a UXCam SDK file-name filter (SDK not served here) under its minified name; kind 24 picks the
 * recorded video files of a session folder (names ending in ".mp4"), whose first name gives the old app id.
 */
package id

import java.io.File
import java.io.FilenameFilter

class a(private val kind: Int) : FilenameFilter {
    override fun accept(dir: File?, name: String?): Boolean = name != null && (kind != 24 || name.endsWith(".mp4"))
}
