/*
 * Stand-in for the minified menu-item click listener that the posts' popup menu (PostViewHolder.showPopup) takes:
 * called with the tapped item, returns nothing (app/lambda2/MultiTypeDispatcher.kt implements it).
 */
package androidx.appcompat.widget

import android.view.MenuItem

fun interface J0_2 {
    fun onMenuItemClick(item: MenuItem)
}
