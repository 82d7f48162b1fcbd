/*
 * Stand-in for a UXCam SDK file filter (SDK not served here) under its minified name: built with a kind
 * (11 = the offline session files) or with another filter to wrap (the video filter id.a). The kind's own
 * test is not known from the app's callers, so a kind accepts every file.
 */
package bh

import java.io.File
import java.io.FilenameFilter

class d_2 private constructor(private val kind: Int, private val inner: FilenameFilter?) : FilenameFilter {
    constructor(kind: Int) : this(kind, null)
    constructor(inner: FilenameFilter) : this(-1, inner)

    override fun accept(dir: File?, name: String?): Boolean = inner?.accept(dir, name) ?: true
}
