/*
 * Binds a screen's controller (a LifecycleEventBusSubscriber, e.g. the qibla compass's sensor tracker) to a
 * lifecycle owner (written here: QiblaFragment calls it and the tree declared none); the controller then gets its
 * create/resume/pause/destroy events from that owner.
 */
package lifecycleutils

import androidx.lifecycle.LifecycleOwner
import app.lifecycle.LifecycleEventBusSubscriber

object ControllerBindings {
    @JvmStatic
    fun bindLifecycle(controller: LifecycleEventBusSubscriber, owner: LifecycleOwner) {
        controller.bindLifecycle(owner)
    }
}
