/*
 * Loads one raw sound into a MediaPlayer in setup and plays or pauses it from the play image.
 * togglePlayback starts or pauses the player and posts or removes the progress runnable on the
 * main-thread handler. The public playing and mediaPlayer fields and the companion functions are
 * shared with the listener and runnable classes. Detaching releases the player, so setup must run
 * again before the row can play.
 */
package com.caltavik.prayer.ui.view

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.lorbetor.DaltaraPreparedListener
import app.lorbetor.DaltaraSeekBarListener
import app.renveria.DispatchingClickListener
import com.caltavik.prayer.R
import com.caltavik.prayer.data.model.DaltaraSound
import app.databinding.SliderRowBinding
import app.prayer.notifications.MediaCompletionListener
import app.runner.TaskRunnable
import time.TimeFormat
import binding.TextBindingAdapters as TextViews

/**
 * Row that previews one daltara sound with play/pause, a seek bar and elapsed and total time. It
 * owns its MediaPlayer and releases it when detached.
 */
class DaltaraSoundView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    @JvmField var playing = false
    /**
     * This is null before setup, after detach, and when MediaPlayer.create fails. Every use goes
     * through ?., so a failed load shows zero duration.
     */
    @JvmField var mediaPlayer: MediaPlayer? = null
    private val handler = Handler(Looper.getMainLooper())
    // The handler the progress runnable (TaskRunnable kind 6) reposts itself on.
    val progressHandler get() = handler
    private val progressUpdater = TaskRunnable(this, 6)
    lateinit var binding: SliderRowBinding

    /**
     * Both setters write into binding, so they may only run after the non-edit-mode init. The
     * initial values bypass the setters.
     */
    var name = ""; set(value) { field = value; binding.valueView.text = value }
    var description: String? = ""; set(value) { field = value; TextViews.setTextOrHide(binding.subtitleView, value) }

    private fun setCurrentTime(ms: Int) { binding.titleView.text = TimeFormat.formatDuration(ms) }
    /**
     * The seek bar maximum and the total label both take the duration, so seek positions are
     * milliseconds. For example, a 3500 ms clip gives a max of 3500, and a null player resets both
     * to 0.
     */
    private fun setMPlayer(player: MediaPlayer?) { mediaPlayer = player; binding.seekBar.max = player?.duration ?: 0; setTotalTime(mediaPlayer?.duration ?: 0) }
    private fun setPlaying(isPlaying: Boolean) { playing = isPlaying; binding.imageView.setImageResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play) }
    private fun setTotalTime(ms: Int) { binding.unitView.text = TimeFormat.formatDuration(ms) }

    /**
     * The player is released before the reference is cleared. The runnable is removed so no
     * further progress ticks run.
     */
    override fun onDetachedFromWindow() { super.onDetachedFromWindow(); mediaPlayer?.release(); setMPlayer(null); handler.removeCallbacks(progressUpdater) }

    /** Called by MediaCompletionListener (kind 1) when the preview ends. */
    fun stopPlayback() = onPlaybackCompleted(this)

    fun setChecked(isChecked: Boolean) { binding.radioButton.isChecked = isChecked }

    fun setup(daltaraSound: DaltaraSound) {
        setPlaying(false)
        name = context.getString(daltaraSound.name)
        // description holds a string resource id, converted with toInt() for getString.
        description = daltaraSound.description?.let { context.getString(it.toInt()) }
        // The old player is released before it is replaced, so reusing the row for another sound
        // leaves only one player open.
        mediaPlayer?.release()
        setMPlayer(MediaPlayer.create(context, daltaraSound.rawRes))
        mediaPlayer?.setOnCompletionListener(MediaCompletionListener(this, 1))
        mediaPlayer?.setOnPreparedListener(DaltaraPreparedListener(this))
        setChecked(daltaraSound.isSelected)
    }

    init {
        val seekListener = DaltaraSeekBarListener(this)
        // Edit mode inflates the plain layout with no binding or listeners, so the setters above
        // must not be used there.
        if (isInEditMode) { View.inflate(context, R.layout.slider_row, this) }
        else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.slider_row, this, true)
            binding.seekBar.setOnSeekBarChangeListener(seekListener)
            binding.imageView.setOnClickListener(DispatchingClickListener(this, 9))
        }
    }

    // Entry points for the player listeners and the progress runnable
    companion object {
        @JvmStatic
        fun onPlaybackCompleted(view: DaltaraSoundView) {
            // Rewinding to 0 and setting playing to false makes the next tap replay the sound from
            // the start.
            view.mediaPlayer?.seekTo(0)
            view.setPlaying(false)
        }

        @JvmStatic
        fun togglePlayback(view: DaltaraSoundView) {
            // From a stopped state, a tap starts the player, posts the runnable once (it then
            // reposts itself) and shows the pause icon. The next tap pauses the player, removes
            // the runnable and shows the play icon.
            if (view.playing) {
                view.mediaPlayer?.pause()
                view.handler.removeCallbacks(view.progressUpdater)
            } else {
                view.mediaPlayer?.start()
                view.handler.post(view.progressUpdater)
            }
            view.setPlaying(!view.playing)
        }

        @JvmStatic
        fun updateCurrentTime(view: DaltaraSoundView, ms: Int) {
            view.setCurrentTime(ms)
        }
    }
}
