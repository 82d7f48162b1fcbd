/*
 * Not in the first commit: written from its caller (DispatchingClickListener case 15, which opens
 * menu_tasbih from a row's "more" icon). Kind 0 is that menu: "edit" opens the add/edit dialog on
 * the row's tasbih, saved through TasbihItemHandler mode 0 (as the list's "add" does, case 14);
 * "delete" deletes it through TasbihItemHandler mode 1. The list fragment is the row's click
 * listener.
 */
package tasbihviews

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import app.navigation3.FragmentUtils.showDialog
import app.tasbih.list.TasbihItemHandler
import com.caltavik.tasbih.R
import com.caltavik.tasbih.ui.dialog.TasbihAddEditDialog
import com.caltavik.tasbih.ui.screen.list.TasbihListFragment

class TasbihMenuListener(private val holder: TasbihViewHolder, private val kind: Int) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = holder.itemClickListener as? TasbihListFragment ?: return false
        val tasbih = holder.listItem.tasbihEntity
        return when (item.itemId) {
            R.id.action_edit -> {
                val dialog = TasbihAddEditDialog()
                dialog.arguments = bundleOf("extra_tasbih_entity" to tasbih)
                dialog.onSaveListener = TasbihItemHandler(fragment, 0)
                showDialog(dialog, fragment.requireContext())
                true
            }
            R.id.action_delete -> {
                TasbihItemHandler(fragment, 1).invoke(tasbih)
                true
            }
            else -> false
        }
    }
}
