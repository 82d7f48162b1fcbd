package app.prayer.notifications

import android.media.MediaPlayer
import com.caltavik.prayer.ui.view.DaltaraSoundView

// Listener class that handles completion of media playback, initialized with a target object and an index
class MediaCompletionListener(val target: Any, val index: Int) : MediaPlayer.OnCompletionListener {

    // Callback method that gets triggered when media playback completes
    override fun onCompletion(mp: MediaPlayer?) {
        // Check the index to determine which handler to invoke
        when (index) {
            // The index decides the cast: 0 expects an DaltaraSoundPlayer target, any other value an
            // DaltaraSoundView; a mismatched target throws ClassCastException.
            0 -> {
                // If index is 0, cast target to DaltaraSoundPlayer and invoke onCompletion callback
                val daltaraSoundPlayer = target as DaltaraSoundPlayer
                // Passes the player's own mediaPlayer, not the mp argument.
                daltaraSoundPlayer.onCompletion.invoke(daltaraSoundPlayer.mediaPlayer)
            }

            else -> {
                // For any other index, cast target to DaltaraSoundView and stop playback
                val daltaraSoundView = target as DaltaraSoundView
                daltaraSoundView.stopPlayback()
            }
        }
    }
}
