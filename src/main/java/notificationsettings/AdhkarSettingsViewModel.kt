package notificationsettings

import androidx.lifecycle.ViewModel
import app.settings.items.ItemGroup
import app.settings.items.ItemState
import app.settings.items.SettingsIndicator
import app.settings.items.SettingsSwitch
import app.settings2.AdhkarSettings
import com.caltavik.settings.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

/**
 * The adhkar notification settings screen's view model (ServiceFactory2 case 29). Its rows are the
 * ones NotificationSettingsFragment handles: switches 50 (morning), 51 (evening) and 52 (sleep)
 * adhkar reminders, read from the preference keys the reminder alarms check, and the sleep reminder
 * time (indicator type 3, which opens the time picker). Written here: nothing in the tree declared it.
 */
class AdhkarSettingsViewModel(val adhkarSettings: AdhkarSettings) : ViewModel() {

    /** Rows rebuilt after the sleep reminder time is picked (SleepAdhkarTimeListener republishes getCounters()). */
    val countersState = MutableStateFlow<List<ItemGroup>?>(null)

    /** Built from the stored settings each time it is collected, as one group, then every republished list. */
    val settingsItems = merge(flow<Any?> { emit(getCounters()) }, countersState.filterNotNull())

    /** The screen's rows from the stored settings, as one group. */
    fun getCounters(): List<ItemGroup> {
        val preferences = adhkarSettings.preferences.get()
        val morning = ItemState()
            .setTitle(R.string.morning_adhkar)
            .setSwitch(SettingsSwitch(50, 10, false, preferences.getBoolean("IS_MORNING_ADHKAR_NOTIFICATION_ENABLED", false)))
        val evening = ItemState()
            .setTitle(R.string.evening_adhkar)
            .setSwitch(SettingsSwitch(51, 10, false, preferences.getBoolean("IS_EVENING_ADHKAR_NOTIFICATION_ENABLED", false)))
        val sleep = ItemState()
            .setTitle(R.string.sleep_adhkar)
            .setSwitch(SettingsSwitch(52, 10, false, preferences.getBoolean("IS_SLEEP_ADHKAR_NOTIFICATION_ENABLED", false)))
        // Same fallbacks as the fragment's time picker: hour 21, minute 0.
        val minute = preferences.getInt(0, "SLEEP_ADHKAR_NOTIFICATION_TIME_MINUTE")
        val sleepTime = ItemState()
            .setTitle(R.string.time_for_athkar)
            .setDescription(String.format("%02d:%02d", adhkarSettings.sleepAdhkarHour, minute))
            .setIndicator(SettingsIndicator(2131231027, true, 3))
        return listOf(ItemGroup(arrayListOf(morning, evening, sleep, sleepTime)))
    }
}
