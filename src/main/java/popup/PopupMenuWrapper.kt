package popup

import android.content.Context
import android.view.View
import androidx.annotation.MenuRes
import androidx.appcompat.widget.J0_2
import androidx.appcompat.widget.PopupMenu

/**
 * The posts' popup menu at its anchor (written here: posts/video/PostViewHolder and LongPressListener open it and
 * the tree declared it nowhere): an appcompat PopupMenu whose item taps go to menuItemClickListener
 * (app/lambda2/MultiTypeDispatcher by kind); a tap closes the menu.
 */
class PopupMenuWrapper(context: Context, anchor: View) {
    private val popupMenu = PopupMenu(context, anchor)

    var menuItemClickListener: J0_2? = null

    init {
        popupMenu.setOnMenuItemClickListener { item ->
            menuItemClickListener?.onMenuItemClick(item)
            true
        }
    }

    fun inflateMenu(@MenuRes menuRes: Int) = popupMenu.inflate(menuRes)

    fun show() = popupMenu.show()
}
