/*
 * Not in the first commit: written from its caller. HomeFragment.onViewCreated registers its network-gated
 * refreshes (NetworkCheckAction over HomeFactory kinds 0 and 1) with it: the action runs each time the
 * fragment's view starts, so returning to the home screen refreshes it while online, and the observer goes
 * with the view.
 */
package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

fun Fragment.registerObserver(action: () -> Unit) {
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            action()
        }
    })
}
