package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Default set-up of a plain list before its adapter is attached: a vertical LinearLayoutManager.
 */
object RecyclerViewUtils {
    @JvmStatic
    fun setup(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }
}
