package list.feed

import androidx.recyclerview.widget.RecyclerView
import app.adapter.GeneralListAdapter
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.LoadingItem

/**
 * Paging state that a GeneralListAdapter keeps beside its shown list (written here: the tree named
 * it list.feed.ItemListManager and declared it nowhere). The adapter keeps items in step with what
 * it shows; the load-more scroll listener reads and sets pageCount, loading and lastRequestTime,
 * appends helper (the loading row) while a page loads, and removeLoadingItem takes that row out
 * again and ends the load when a page arrives.
 */
class ItemListManager(val adapter: GeneralListAdapter) {

    var items: MutableList<ListItem> = ArrayList()

    var pageCount: Int = 0

    var loading: Boolean = false

    var lastRequestTime: Long = 0L

    /** The loading row appended while the next page loads. */
    val helper: ListItem = LoadingItem()

    var loadMoreListener: RecyclerView.OnScrollListener? = null

    fun removeLoadingItem() {
        items.removeAll { it is LoadingItem }
        loading = false
    }
}
