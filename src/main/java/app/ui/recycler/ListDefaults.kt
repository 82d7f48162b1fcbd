package app.ui.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Set-up of a screen's main list (written here: the Quran sura, juz and bookmarks screens call it
 * as ViewHelpers.applyDefaults and the tree declared it nowhere): a vertical LinearLayoutManager,
 * so the list's adapter has rows to lay out.
 */
object ListDefaults {
    @JvmStatic
    fun applyDefaults(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }
}

/** A list nested in another list's row (JuzPageViewHolder's suras), as setUpRecycler sets it up. */
fun RecyclerView.setupList() = setUpRecycler(this)
