/*
 * The row types of the tasbih list (written here: TasbihEntityWrapper and AddTasbihItem name
 * TasbihContracts and nothing declared it): one row per tasbih (row_tasbih, TasbihViewHolder) and
 * the fixed "add" row (row_add_tasbih, AddTasbihViewHolder, whose button opens the add dialog).
 */
package tasbih

import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.items.ViewHolderContract
import com.caltavik.tasbih.R
import tasbihviews.AddTasbihViewHolder
import tasbihviews.TasbihViewHolder

object TasbihContracts {
    val tasbihItem = ViewHolderContract(R.layout.row_tasbih, TasbihViewHolder::class.java, ItemClickListener::class.java)

    val addItem = ViewHolderContract(R.layout.row_add_tasbih, AddTasbihViewHolder::class.java, ItemClickListener::class.java)
}
