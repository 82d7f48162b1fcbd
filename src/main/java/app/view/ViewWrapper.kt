/*
 * Pairs an item view with a mutable binding that starts null.
 */
package app.view

import android.view.View
import app.binding.ItemBinding

class ViewWrapper(view: View) {
    var binding: ItemBinding? = null

    val view: View = view
}
