/*
 * Seek-bar listener tied to one DaltaraSoundView: each progress change goes to updateCurrentTime
 * and, for user moves, seeks the player; a drag pauses playback and resumes it on release only if
 * the view's playing flag is set.
 */
package app.lorbetor;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.caltavik.prayer.ui.view.DaltaraSoundView;

public final class DaltaraSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final DaltaraSoundView view;

    public DaltaraSeekBarListener(DaltaraSoundView view) {
        this.view = view;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        DaltaraSoundView daltaraSoundView = this.view;
        // Runs for every change, including ones set from code, so updateCurrentTime sees the
        // progress even when no seek is made.
        DaltaraSoundView.updateCurrentTime(daltaraSoundView, i);
        // Only user-driven changes seek; MediaPlayer.seekTo takes milliseconds, so the bar's
        // progress is used as a millisecond position.
        if (z) {
            MediaPlayer mediaPlayer = daltaraSoundView.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(i);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        MediaPlayer mediaPlayer = this.view.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        DaltaraSoundView daltaraSoundView = this.view;
        // Pausing on touch ignores playing, so a player stays paused after release whenever
        // playing is false.
        if (daltaraSoundView.playing) {
            MediaPlayer mediaPlayer = daltaraSoundView.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
    }
}
