/*
 * Saves the time chosen in the sleep-adhkar time picker and refreshes the notification settings
 * screen. onTimeSet writes the hour and then the minute to the adhkar preferences. It then passes
 * the stored sleep-adhkar enabled flag to the fragment, and finally pushes the view model's
 * counters back into its counters state.
 */
package app.settings.adhkar;

import app.navigation3.PreferencesExt;
import app.prefs.PreferenceStore;
import app.settings2.AdhkarSettings;
import com.caltavik.settings.ui.screen.notifications.NotificationSettingsFragment;
import notificationsettings.AdhkarSettingsViewModel;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class SleepAdhkarTimeListener implements TimePickerDialog.OnTimeSetListener {

    public final NotificationSettingsFragment fragment;

    public SleepAdhkarTimeListener(NotificationSettingsFragment notificationSettingsFragment) {
        this.fragment = notificationSettingsFragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        NotificationSettingsFragment fragment = this.fragment;
        // The picker gives hourOfDay on a 24-hour scale, so 9:30 PM is stored as hour 21 and
        // minute 30.
        PreferencesExt.putInt((PreferenceStore) ((AdhkarSettings) fragment.getNotificationsSettingsManager().get()).sharedPreferences.get(), "SLEEP_ADHKAR_NOTIFICATION_TIME_HOUR", hourOfDay);
        PreferencesExt.putInt((PreferenceStore) ((AdhkarSettings) fragment.getNotificationsSettingsManager().get()).sharedPreferences.get(), "SLEEP_ADHKAR_NOTIFICATION_TIME_MINUTE", minute);
        // The enabled flag is read from preferences, not from the picker; it is false when the key
        // has never been written.
        fragment.setSleepAdhkarNotificationEnabled(((PreferenceStore) ((AdhkarSettings) fragment.getNotificationsSettingsManager().get()).sharedPreferences.get()).getBoolean("IS_SLEEP_ADHKAR_NOTIFICATION_ENABLED", false));
        AdhkarSettingsViewModel tasbihSyncer = fragment.viewModel.getValue();
        // Sets getCountersState() to a new getCounters() value, so whatever that state holds is
        // refreshed after the time change.
        tasbihSyncer.getCountersState().setValue(tasbihSyncer.getCounters());
    }
}
