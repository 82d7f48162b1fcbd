package observers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.caltavik.main.ui.view.HomeHeaderView

/**
 * A lifecycle observer whose job is picked by kind (written here: HomeHeaderView.setupLifecycleObserver names it
 * with kind 2 and nothing declared it). Kind 2: when the fragment holding the home header is destroyed, the
 * header's running countdown is stopped, so its CountDownTimer no longer writes into a dead view.
 */
class LifecycleObserverAdapter(private val target: Any?, private val kind: Int) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        when (kind) {
            2 -> (target as HomeHeaderView).countdownTimer?.let {
                it.isRunning = false
                it.timer?.cancel()
                it.timer = null
            }
        }
    }
}
