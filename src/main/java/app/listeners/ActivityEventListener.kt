package app.listeners

import app.lifecycle.LifecycleEventBusSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import theme.ThemeChangedEvent

/**
 * One of the listeners app/sync/BaseActivity binds to its lifecycle to recreate it on an app-wide change:
 * the settings list's theme switch (ThemeChangedEvent), so the recreated activity picks its theme again
 * from DARK_THEME_ENABLED. Registered between create and destroy, as LanguageChangeListener is.
 */
class ActivityEventListener(val action: () -> Unit) : LifecycleEventBusSubscriber() {
    override fun onCreateEvent() = register()

    override fun onDestroyEvent() = unregister()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ThemeChangedEvent) {
        action()
    }
}
