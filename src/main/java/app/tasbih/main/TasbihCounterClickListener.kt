/*
 * Handles taps on the counter screen by updating the fragment's counts, its progress ring and, for
 * taps, the sound and vibration feedback its flags allow.
 */
package app.tasbih.main

import android.os.Bundle
import android.view.View
import app.util.vibrate
import com.caltavik.tasbih.ui.screen.main.TasbihFragment

// kind 0 resets the counter, any other kind counts one tap
class TasbihCounterClickListener(
    private val kind: Int,
    private val fragment: TasbihFragment,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> {
                fragment.updateCurrentCount(0)
                fragment.binding.progressBar.setProgressWithAnimation(0f)
                fragment.tasbihAnalyticsManager.logEvent(Bundle(), "action_reset_counter")
            }
            else -> {
                if (fragment.soundEnabled) {
                    // Rewinding before start replays the click sound from its beginning on every
                    // tap.
                    fragment.mediaPlayerLazy.value.seekTo(0)
                    fragment.mediaPlayerLazy.value.start()
                }
                if (fragment.vibrationEnabled) {
                    fragment.requireContext().vibrate(70L)
                }
                // Pre-increment stores the new value in the fragment field and passes that same
                // value to the update call.
                fragment.updateTargetCount(++fragment.targetCount)
                fragment.updateCurrentCount(++fragment.currentCount)
                // The ring wraps at maxProgress: with maxProgress 33, count 34 gives 1 and count
                // 33 gives 0, which the next line draws as full.
                val raw = fragment.currentCount % fragment.maxProgress
                // a completed round shows a full circle instead of an empty one
                fragment.binding.progressBar.setProgressWithAnimation(if (raw == 0) 100f else raw.toFloat())
            }
        }
    }
}
