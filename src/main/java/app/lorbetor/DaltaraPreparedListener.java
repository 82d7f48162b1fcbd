/*
 * Prepared-listener that, once playback is ready, starts and then at once pauses the media player
 * held by the given DaltaraSoundView, leaving it paused.
 */
package app.lorbetor;

import android.media.MediaPlayer;

import com.caltavik.prayer.ui.view.DaltaraSoundView;

public final class DaltaraPreparedListener implements MediaPlayer.OnPreparedListener {
    public final DaltaraSoundView view;

    public DaltaraPreparedListener(DaltaraSoundView view) {
        this.view = view;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        DaltaraSoundView daltaraSoundView = this.view;
        // Uses the view's mediaPlayer field, not the prepared player passed in, and reads it again
        // before pause so each call has its own null check.
        MediaPlayer mediaPlayer2 = daltaraSoundView.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.start();
        }
        MediaPlayer mediaPlayer3 = daltaraSoundView.mediaPlayer;
        if (mediaPlayer3 != null) {
            mediaPlayer3.pause();
        }
    }
}
