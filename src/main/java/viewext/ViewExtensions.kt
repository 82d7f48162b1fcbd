@file:JvmName("ViewExtensions")
package viewext

import android.view.View

/**
 * View helper named by the toolbars (AppToolbarGeneral): shows the view, or removes it from the
 * layout (GONE) when [visible] is false.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
