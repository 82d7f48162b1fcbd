package app.prayer.viewholders

import com.caltavik.prayer.data.model.DaltaraSound
import java.util.Observable

/**
 * The adhan sound chosen in the sound list (written here: DaltaraSoundViewHolder observes it and
 * nothing declared it). select(sound) tells every row holder, through its DaltaraStateObserver,
 * so exactly the chosen row shows as checked.
 */
object DaltaraPlayer {
    val state = SelectedSound()

    class SelectedSound : Observable() {
        var value: DaltaraSound? = null
            private set

        fun select(sound: DaltaraSound) {
            value = sound
            setChanged()
            notifyObservers(sound)
        }
    }
}
