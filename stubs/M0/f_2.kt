/*
 * Stand-in for a minified comparator the app's multi-role class k3.c_2 sorts the offline session folders with
 * (kind 20): oldest first, by last-modified time.
 */
package M0

import java.io.File

class f_2(private val kind: Int) : Comparator<File> {
    override fun compare(a: File, b: File): Int = a.lastModified().compareTo(b.lastModified())
}
