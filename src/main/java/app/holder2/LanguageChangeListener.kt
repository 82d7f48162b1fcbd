/*
 * Subscribes to the EventBus between the lifecycle's create and destroy events and waits for a
 * TextHolder that carries an app language. On the main thread it saves that text under
 * PREFERENCE_KEY_APP_LANGUAGE, rewraps the activity's context through its language manager, and
 * refreshes the activity so the new language takes effect.
 */
package app.holder2

import app.lifecycle.LifecycleEventBusSubscriber
import app.sync.ActivityHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import refresh.ActivityRefresher

class LanguageChangeListener(val activityHolder: ActivityHolder) : LifecycleEventBusSubscriber() {

    override fun onCreateEvent() {
        register()
    }

    /**
     * Unregistering on destroy pairs with the register call in onCreateEvent.
     */
    override fun onDestroyEvent() {
        unregister()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(changeEvent: TextHolder) {
        val activity = activityHolder.activity
        val languageManager = activity.languageManager
        val appLanguage = changeEvent.text
        // persist the chosen app language
        val settingsManager = languageManager.appSettingsManager.get()
        settingsManager.preferenceStore.get().putString("PREFERENCE_KEY_APP_LANGUAGE", appLanguage, true)
        languageManager.wrapContext(activity)
        ActivityRefresher.refresh(activity)
    }
}
