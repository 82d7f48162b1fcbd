/*
 * Stand-in for RecyclerView.LayoutManager under the minified name that app/cache/CompositeHandler.kt reaches
 * (its child-bounds callback): the decorated left (B) and right (E) of a child, the left (J) and right (K)
 * padding, the width (n) and the child at an index (v). Layout managers the app passes there extend it.
 */
package androidx.recyclerview.widget

import android.view.View

abstract class V_2 : RecyclerView.LayoutManager() {
    val n: Int get() = width

    fun J(): Int = paddingLeft

    fun K(): Int = paddingRight

    fun v(index: Int): View? = getChildAt(index)

    companion object {
        @JvmStatic fun B(view: View): Int = view.left - (view.layoutParams as RecyclerView.LayoutParams).mDecorInsets.left

        @JvmStatic fun E(view: View): Int = view.right + (view.layoutParams as RecyclerView.LayoutParams).mDecorInsets.right
    }
}
