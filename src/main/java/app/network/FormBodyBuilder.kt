/*
 * One backing list serves three separate uses, chosen by caller: encoded name=value strings added
 * through a, trim values applied to a path, and a provider lookup by assignable class. The
 * no-argument constructor leaves items null, so each method throws until items is set.
 */
package app.network

import android.graphics.Path
import java.net.URLEncoder
import java.util.Arrays
import java.util.Locale

class FormBodyBuilder : R5.s_2 {
    var items: ArrayList<Any>? = null

    // Leaves the list unset.
    public constructor()

    /**
     * Every kind gets a new empty list.
     */
    public constructor(kind: Int) {
        when (kind) {
            2 -> this.items = ArrayList()
            4 -> this.items = ArrayList()
            else -> this.items = ArrayList()
        }
    }

    override fun a(name: String?, value: String) {
        // Only the value is URL-encoded: ("q", "a b") gives "q=a+b".
        val formattedString = String.format(
            Locale.US, "%s=%s",
            *Arrays.copyOf<Any?>(
                arrayOf<Any?>(name, URLEncoder.encode(value, "UTF-8")),
                2
            )
        )
        this.items!!.add(formattedString)
    }

    fun applyTrimPaths(path: Path) {
        val contents = this.items!!
        // Walks from last to first, skipping null entries and those whose a flag is true.
        for (i in (contents.size - 1) downTo 0) {
            val content = contents.get(i) as C4.w_2?
            if (content == null || content.a) {
                continue
            }
            // Scales by 100 and 360: start 25 becomes 0.25, offset 90 becomes 0.25.
            val start = content.d.l() / 100.0f
            val end = content.e.l() / 100.0f
            val offset = content.f.l()
            M4.g_2.a(path, start, end, offset / 360.0f)
        }
    }

    @Synchronized
    fun findProviderByClass(dataClass: Class<*>?): X4.m_2<*>? {
        val entries = this.items!!
        // The first entry in list order whose class is a supertype of dataClass wins.
        for (i in entries.indices) {
            val entry = entries.get(i) as o5.d_2?
            if (entry!!.a.isAssignableFrom(dataClass)) {
                return entry!!.b
            }
        }
        return null
    }
}
