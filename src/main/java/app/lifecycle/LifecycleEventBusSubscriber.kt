/*
 * Turns Android lifecycle events into overridable hooks and wraps registration with the default
 * EventBus. Once bindLifecycle attaches an instance as an observer, onStateChanged forwards
 * create, resume, pause and destroy events to the matching hook. A subclass overrides only the
 * hooks it needs. register and unregister check the bus first, so either may be called repeatedly.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus

abstract class LifecycleEventBusSubscriber : LifecycleEventObserver {

    var lifecycle: Lifecycle? = null

    open fun onCreateEvent() {
    }

    open fun onResumeEvent() {
    }

    open fun onPauseEvent() {
    }

    open fun onDestroyEvent() {
    }

    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        // Detaching from the previous owner first leaves a single observer registration after
        // rebinding, so events are not delivered twice.
        lifecycle?.removeObserver(this)
        lifecycle = lifecycleOwner.lifecycle
        lifecycle?.addObserver(this)
        lifecycle!!
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                onCreateEvent()
            }
            Lifecycle.Event.ON_RESUME -> {
                onResumeEvent()
            }
            Lifecycle.Event.ON_PAUSE -> {
                onPauseEvent()
            }
            Lifecycle.Event.ON_DESTROY -> {
                onDestroyEvent()
            }
            else -> {}
        }
    }

    fun register() {
        val eventBus = EventBus.getDefault()
        // EventBus throws when an already registered object is registered again, so this check
        // turns a second call into a no-op.
        if (eventBus.isRegistered(this)) {
            return
        }
        eventBus.register(this)
    }

    fun unregister() {
        val eventBus = EventBus.getDefault()
        if (eventBus.isRegistered(this) == false) {
            return
        }
        eventBus.unregister(this)
    }

    companion object {
        // Binds the subscriber to the owner's lifecycle, so it registers and unregisters with it.
        fun subscribe(subscriber: LifecycleEventBusSubscriber, owner: LifecycleOwner) = subscriber.bindLifecycle(owner)
    }
}
