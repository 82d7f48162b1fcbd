package app.adapter

import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.generaladapter.items.ListItem
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The paging adapter members (androidx.paging.PagingDataAdapter's snapshot and loadStateFlow) that
 * SurahTranslationFragment reads on its translation list, for a GeneralListAdapter, whose whole list is
 * submitted at once. Written here: the adapter declared neither.
 */

/** The items shown now, with no placeholders. */
fun GeneralListAdapter.snapshot(): ItemSnapshotList<ListItem> = ItemSnapshotList(0, 0, getItems())

/**
 * The list's load state: refresh is Loading until a non-empty list has been committed, NotLoading after. A
 * submitted list never fails, so no state is an Error. Collect it on the main thread.
 */
val GeneralListAdapter.loadStateFlow: Flow<CombinedLoadStates>
    get() = callbackFlow {
        fun send() {
            val refresh = if (itemCount > 0) LoadState.NotLoading(false) else LoadState.Loading
            val source = LoadStates(refresh, LoadState.NotLoading(false), LoadState.NotLoading(false))
            trySend(CombinedLoadStates(refresh, source.prepend, source.append, source))
        }
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = send()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = send()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = send()
        }
        send()
        registerAdapterDataObserver(observer)
        awaitClose { unregisterAdapterDataObserver(observer) }
    }.distinctUntilChanged()
