/*
 * Waits for a row's completion animation to end, then asks the list fragment to auto-scroll from
 * that row and clears all listeners on the animation view, so one completion triggers one scroll.
 */
package app.renveria.ui2

import android.animation.Animator
import com.caltavik.duas.ui.screens.duas.list.DuaaListFragment
import app.duas.DuaaDetailsWrapper
import app.renveria.ui.DuaaItemClickListener

class HolderAnimatorListener(private val holder: DuaaViewHolder) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        holder.callback?.let {
            val wrapper = holder.listItem as DuaaDetailsWrapper
            DuaaListFragment.autoScrollToNextDuaa((it as DuaaItemClickListener).fragment, wrapper, holder.bindingAdapterPositionCompat)
        }
        holder.binding.lottieDone.removeAllAnimatorListeners()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
