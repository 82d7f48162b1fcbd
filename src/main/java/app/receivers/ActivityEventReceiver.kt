package app.receivers

import app.lifecycle.LifecycleEventBusSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timeformat.TimeFormatChangedEvent

/**
 * One of the listeners app/sync/BaseActivity binds to its lifecycle to recreate it on an app-wide change:
 * the settings list's 24-hour switch (TimeFormatChangedEvent), so screens showing times read
 * USE_24_HOURS_FORMAT again. Registered between create and destroy, as LanguageChangeListener is.
 */
class ActivityEventReceiver(val action: () -> Unit) : LifecycleEventBusSubscriber() {
    override fun onCreateEvent() = register()

    override fun onDestroyEvent() = unregister()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TimeFormatChangedEvent) {
        action()
    }
}
