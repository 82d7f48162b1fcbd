package app.prayer.viewholders

import java.util.Observable
import java.util.Observer
import com.caltavik.prayer.data.model.DaltaraSound

/**
 * Keeps one sound row's check mark in step with DaltaraPlayer.state (written here:
 * DaltaraSoundViewHolder registers it and nothing declared it): the row is checked exactly when
 * its sound is the one selected.
 */
class DaltaraStateObserver(private val holder: DaltaraSoundViewHolder) : Observer {
    override fun update(observable: Observable?, selected: Any?) {
        val sound = selected as? DaltaraSound ?: return
        // A holder that has not been bound yet has no item to compare.
        val item = try { holder.listItem } catch (e: UninitializedPropertyAccessException) { return }
        item.isSelected = item.id == sound.id
        holder.binding.daltaraSoundView.setChecked(item.isSelected)
    }
}
