package app.holder2

import app.lifecycle.LifecycleEventBusSubscriber
import app.sync.ActivityHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import refresh.ActivityRefresher

class LanguageChangeListener(val activityHolder: ActivityHolder) : LifecycleEventBusSubscriber() {

    /**
     * Registration follows the lifecycle, so events arrive only between create and destroy.
     */
    override fun onCreateEvent() {
        register()
    }

    override fun onDestroyEvent() {
        unregister()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(changeEvent: LanguageChangeEvent) {
        val activity = activityHolder.activity
        val languageManager = activity.languageManager
        val appLanguage = changeEvent.language
        // persist the chosen app language
        val settingsManager = languageManager.settingsManager.get()
        // Saved before the refresh, so the refreshed activity reads the newly chosen language.
        settingsManager.preferenceStore.get().putString("PREFERENCE_KEY_APP_LANGUAGE", appLanguage, true)
        languageManager.wrapContext(activity)
        ActivityRefresher.refresh(activity)
    }
}
