/*
 * Stand-in for RecyclerView's ViewBoundsCheck.Callback (package-private in recyclerview) under the minified name
 * that app/cache/CompositeHandler.kt implements: a child's start (h) and end (s), the parent's start (i) and
 * end (m), and the child at an index (p).
 */
package androidx.recyclerview.widget

import android.view.View

interface w0_2 {
    fun h(view: View): Int

    fun i(): Int

    fun m(): Int

    fun p(index: Int): View?

    fun s(view: View): Int
}
