/*
 * Runs the location check each time the fragment enters resumed, suspending until the fragment is
 * destroyed.
 */
package app.qibla.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.caltavik.qibla.ui.screen.QiblaFragment

suspend fun lifecycleCollectRoutine(fragment: QiblaFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        locationPermissionRoutine(fragment)
    }
}
