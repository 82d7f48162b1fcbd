/*
 * Binds a DaltaraSound item to its sound view and links the row to click dispatch and to
 * DaltaraPlayer state. The sound view is set up on every bind and again whenever the row is
 * attached to the window, so it re-reads the holder's current listItem after the row is recycled
 * or reattached.
 */
package app.prayer.viewholders

import app.databinding.DaltaraSoundBinding
import app.renveria.DispatchingClickListener
import com.caltavik.generaladapter.viewholders.ListItemViewHolder
import com.caltavik.prayer.data.model.DaltaraSound

class DaltaraSoundViewHolder(
    val binding: DaltaraSoundBinding,
    val callback: DaltaraCallback?,
) : ListItemViewHolder<DaltaraSound>(binding, callback) {

    init {
        val clickListener = DispatchingClickListener(this, 10)

        itemView.setOnClickListener(clickListener)

        // Two separate observer instances are made here: one follows the player's state, and the
        // other follows this row's attach and detach events.
        DaltaraPlayer.state.addObserver(DaltaraStateObserver(this))
        itemView.addOnAttachStateChangeListener(DaltaraStateObserver(this))
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()

        binding.daltaraSoundView.setup(listItem)
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
    }

    override fun onBind(listItem: DaltaraSound) {
        binding.daltaraSoundView.setup(listItem)
    }

    companion object {

        const val VIEW_TYPE = 0
    }
}
