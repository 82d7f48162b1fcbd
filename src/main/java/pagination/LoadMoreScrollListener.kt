/*
 * Triggers loading of the next page of posts when a RecyclerView is scrolled near the end of its
 * list. onScrolled finds the last completely visible position and then passes through a chain of
 * gates: nearness to the end, a fragment context, an active cellular or Wi-Fi network, enough
 * items per page, no load in progress and a 500 ms throttle. Only then does it append a loading
 * placeholder, bump the shared page counter in loadState and launch the collection coroutine in
 * the fragment's lifecycle scope.
 */
package pagination

import app.cache.CompositeHandler

import app.lambda2.CollectPostsSuspend

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import android.net.ConnectivityManager

import com.google.android.flexbox.FlexboxLayoutManager
import com.caltavik.posts.ui.screen.FavoritePostsFragment

import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.LoadingItem

import kotlinx.coroutines.launch

import list.feed.ItemListManager

class LoadMoreScrollListener(
    val items: ArrayList<ListItem>, 
    val fragmentHolder: CompositeHandler, 
    val loadState: ItemListManager) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val staggeredLastVisibleItemPosition: Int
        val layoutManager = recyclerView.layoutManager
        val staggeredManager = layoutManager as? StaggeredGridLayoutManager
        // Managers are tried as staggered grid, then flexbox, then linear; any other manager, or
        // none, yields -1.
        staggeredLastVisibleItemPosition = if (staggeredManager != null) {
            val positions = staggeredManager.findLastCompletelyVisibleItemPositions(null)
            if (positions.isNotEmpty()) {
                // A right-to-left layout direction picks the first span entry, otherwise the last. With no entries, -1
                // stops loading unless items holds two or fewer entries.
                positions[if (staggeredManager.layoutDirection == 1) 0 else positions.size - 1]
            } else {
                -1
            }

        } else {
            val layoutManager2 = recyclerView.layoutManager
            val flexboxManager = layoutManager2 as? FlexboxLayoutManager
            if (flexboxManager != null) {
                flexboxManager.findLastCompletelyVisibleItemPosition()
            } else {
                val layoutManager3 = recyclerView.layoutManager
                val linearManager = layoutManager3 as? LinearLayoutManager
                if (linearManager != null) {
                    linearManager.findLastCompletelyVisibleItemPosition()
                } else {
                    -1
                }
            }
        }


        // Loading goes on only when the last fully visible position reaches the final three slots
        // of items: with 20 items, position 17 or later passes, while 16 returns.
        if (staggeredLastVisibleItemPosition < this.items.size - 3) {
            return
        }

        // Integer division below requires the adapter to hold at least ten items per page,
        // counting the page about to load: pageCount 1 gives nextPage 2, so 25 items pass (25 / 2
        // = 12) and 19 items stop (19 / 2 = 9).
        val nextPage = this.loadState.pageCount + 1
        // The delegate must be a FavoritePostsFragment, whose context, adapter and lifecycle scope
        // drive the rest; a fragment with a null context ends the call here.
        val b1 = this.fragmentHolder.delegate as FavoritePostsFragment

        val activityContextWithReceiver = b1.context
        if (activityContextWithReceiver != null) {
            val connectivityManager =
                activityContextWithReceiver.getSystemService("connectivity") as ConnectivityManager
            val activeNetwork =
                connectivityManager.activeNetwork
            if (activeNetwork != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                // Transports 0 and 1 are cellular and Wi-Fi in NetworkCapabilities, and null
                // capabilities count as neither.
                if (((capabilities?.hasTransport(
                        0
                    ) ?: false)
                        || (capabilities?.hasTransport(
                        1
                    ) ?: false))
                    && b1.adapter
                        .itemCount / nextPage >= 10 && !this.loadState.loading
                ) {
                    // Ignore requests fired less than 500 ms after the previous one
                    val currentTimeMillis = System.currentTimeMillis()
                    val tooSoon =
                        System.currentTimeMillis() - this.loadState.lastRequestTime < 500
                    // The stamp moves on every attempt, even a rejected one, so a steady burst of
                    // scroll events keeps deferring the load until 500 ms pass between two
                    // attempts.
                    this.loadState.lastRequestTime = currentTimeMillis
                    if (tooSoon) {
                        return
                    }
                    // Set before the coroutine starts so that later scroll events fail the
                    // !loading check while this page is outstanding.
                    this.loadState.loading = true
                    // Append the loading placeholder only if none is in the list yet
                    if (this.loadState.items.none { it is LoadingItem }
                        && this.loadState.items.none { it is LoadingItem }
                    ) {
                        // helper serves as the placeholder item, and toList hands the adapter a
                        // snapshot rather than the mutable list itself.
                        this.loadState.items.add(this.loadState.helper)
                        this.loadState.adapter.submitItems(
                                                this.loadState.items.toList(),
                                                null
                                            )
                    }

                    // Incremented before launch so that CollectPostsSuspend receives the new page
                    // number, equal to nextPage above.
                    this.loadState.pageCount++
                    b1.lifecycleScope.launch(
                        block = CollectPostsSuspend(b1, this.loadState.pageCount)
                    )
                }
            }
        }
    }

}
