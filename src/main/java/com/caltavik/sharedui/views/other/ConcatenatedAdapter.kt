package com.caltavik.sharedui.views.other

import app.adapter.GeneralListAdapter
import android.content.Context
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.ItemClickListener

class ConcatenatedAdapter(context: Context, vararg clicks: ItemClickListener?) : GeneralListAdapter(context,*(clicks as Array<out ItemClickListener>)){

    /** ConcatAdapter's settings under the name QuranPagesFragment builds them by. */
    object Config { fun Builder() = ConcatAdapter.Config.Builder() }

    /**
     * QuranPagesFragment's form: one list over its row adapters. Rows come from the shared ViewHolderRegistry
     * (view types are not isolated), so the list takes the row adapters' context and click listeners.
     */
    constructor(config: ConcatAdapter.Config, vararg adapters: RecyclerView.Adapter<*>) : this(
        adapters.filterIsInstance<GeneralListAdapter>().first().context,
        *adapters.filterIsInstance<GeneralListAdapter>().flatMap { it.actionCallbacks }.toTypedArray()
    )

    /**
     * Forwards each change callback to this adapter's matching notify call. runCatching drops any
     * exception a notify call throws.
     */
    private val observer = object : RecyclerView.AdapterDataObserver(){
        override fun onChanged() {
            runCatching { notifyDataSetChanged() }
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            runCatching { notifyItemRangeChanged(positionStart, itemCount) }
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            runCatching { notifyItemRangeChanged(positionStart, itemCount,payload) }
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            runCatching { notifyItemRangeInserted(positionStart, itemCount) }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            runCatching { notifyItemRangeRemoved(positionStart, itemCount) }
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            runCatching { notifyItemRangeRemoved(fromPosition, itemCount) }
        }
    }

    /**
     * Stores the detaching view. Unregistering throws when the observer was never registered, and
     * releaseObserver runs in either case.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView  = recyclerView
        try {
            unregisterAdapterDataObserver(observer)
        }catch (skip : Exception){
            // Thrown when the observer was not registered
        }finally {
            releaseObserver(observer)
        }
    }

    // Nothing in the adapter holds the observer beyond the unregister above, so there is nothing more to release.
    private fun releaseObserver(observer: RecyclerView.AdapterDataObserver) = Unit
}
