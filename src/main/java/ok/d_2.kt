package ok

import org.greenrobot.eventbus.EventBus

/**
 * EventBus under the minified name the screens call it by: d_2.b() is EventBus.getDefault() and
 * f(event) is post(event).
 */
class d_2(private val bus: EventBus) {
    fun f(event: Any?) = bus.post(event)

    companion object {
        @JvmStatic
        fun b(): d_2 = d_2(EventBus.getDefault())
    }
}
