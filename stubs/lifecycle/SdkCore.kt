package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/** Lifecycle registry under the name B_2 kind 8 calls: handleEvent = handleLifecycleEvent. */
class EventRegistry(owner: LifecycleOwner) {
    private val registry = LifecycleRegistry(owner)
    fun handleEvent(event: Lifecycle.Event) = registry.handleLifecycleEvent(event)
}

/** Stand-in for androidx ProcessLifecycleOwner's private state as its delayed-pause step (B_2 kind 8) uses it: paused = pauseSent, then stop if still set. */
class SdkCore(owner: LifecycleOwner) {
    @JvmField var paused = false
    @JvmField val registry = EventRegistry(owner)
}
