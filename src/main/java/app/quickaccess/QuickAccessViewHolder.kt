package app.quickaccess

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import app.ui.binding.ImageTextItemBinding
import app.ui.binding.QuickAccessBinding
import com.caltavik.generaladapter.viewholders.ListItemViewHolder

/** An included item's root view (its container), as the entrance animation reads it. */
private val ImageTextItemBinding.view: View get() = root

/** The view whose selected state marks an item: its container, which passes the state to icon and text. */
private val ImageTextItemBinding.selectedIndicator: View get() = container

class QuickAccessViewHolder(val binding: QuickAccessBinding, val listener: QuickAccessItem?) :
    ListItemViewHolder<QuickAccessListItem>(binding, listener) {

    companion object {
        /**
         * Shared by every holder for the whole process, so the entrance animation plays only once.
         */
        var animationsPlayed = false
    }

    override fun onBind(listItem: QuickAccessListItem) {
        binding.setItem(listener)
        // Listener is bound before this check, so rebinds still receive it.
        if (animationsPlayed) return
        animationsPlayed = true
        var delay = 0
        for (view in arrayOf(binding.item1.view, binding.item2.view, binding.item3.view, binding.item4.view, binding.item5.view, binding.item6.view)) {
            val anim = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                fillAfter = true
                duration = 300L
                // Items start 100 ms apart, at 0 to 500 ms, so the last one finishes at 800 ms.
                startOffset = delay * 100L
            }
            view.visibility = View.VISIBLE
            view.startAnimation(anim)
            delay++
        }
        binding.item6.selectedIndicator.isSelected = true
    }
}
