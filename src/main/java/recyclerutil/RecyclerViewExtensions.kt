/*
 * List set-up of the tasbih list (written here: TasbihListFragment calls
 * RecyclerViewExtensions.setup(recyclerView) before giving it its adapter, and nothing declared
 * it): a vertical list.
 */
package recyclerutil

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewExtensions {
    @JvmStatic
    fun setup(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }
}
