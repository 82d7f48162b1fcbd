/*
 * Stand-in for DataBindingUtil's internals under a minified name (androidx.databinding.d_2.a, its binder
 * mapper) as app/util4/MiscUtils.kt's MenuItem.getBinding reaches them. The mapper itself is private to
 * DataBindingUtil, so: d(tag) tells whether the tag names a binding layout ("layout/..."; 0 when not, a
 * non-zero marker, not a resource id, when it does), and b(view, id) binds the view through DataBindingUtil,
 * which finds the layout from the same tag.
 */
package androidx.databinding

import android.view.View

object d_2 {
    @JvmField val a = Mapper()

    class Mapper {
        fun d(tag: String): Int = if (tag.startsWith("layout/") || tag.startsWith("layout-")) 1 else 0
        fun b(view: View, layoutId: Int): ViewDataBinding? = DataBindingUtil.bind(view)
    }
}
