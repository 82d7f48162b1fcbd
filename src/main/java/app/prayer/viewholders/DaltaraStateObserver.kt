package app.prayer.viewholders

import android.view.View
import java.util.Observable
import java.util.Observer
import com.caltavik.prayer.data.model.DaltaraSound

/**
 * Keeps one sound row's check mark in step with DaltaraPlayer.state (written here:
 * DaltaraSoundViewHolder registers it and nothing declared it): the row is checked exactly when
 * its sound is the one selected. Observers of the same holder are equal, so a holder observes once;
 * as its row's attach listener it stops observing while the row is off the window (scrolled away or
 * its screen closed), so the row can be let go, and observes again when the row is back.
 */
data class DaltaraStateObserver(private val holder: DaltaraSoundViewHolder) : Observer, View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) = DaltaraPlayer.state.addObserver(this)

    override fun onViewDetachedFromWindow(view: View) = DaltaraPlayer.state.deleteObserver(this)

    override fun update(observable: Observable?, selected: Any?) {
        val sound = selected as? DaltaraSound ?: return
        // A holder that has not been bound yet has no item to compare.
        val item = try { holder.listItem } catch (e: UninitializedPropertyAccessException) { return }
        item.isSelected = item.id == sound.id
        holder.binding.daltaraSoundView.setChecked(item.isSelected)
    }
}
