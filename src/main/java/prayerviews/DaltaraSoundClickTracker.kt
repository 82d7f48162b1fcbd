package prayerviews

import app.prayer.viewholders.DaltaraPlayer
import com.caltavik.prayer.data.model.DaltaraSound

/**
 * Told by the sound list's row click (DispatchingClickListener kind 10) which sound was tapped
 * (written here: nothing declared it). It selects that sound in DaltaraPlayer.state, so every
 * visible row updates its check mark.
 */
object DaltaraSoundClickTracker {
    @JvmStatic
    fun onSoundClicked(sound: DaltaraSound) = DaltaraPlayer.state.select(sound)
}
