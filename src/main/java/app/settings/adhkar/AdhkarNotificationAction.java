/*
 * Runs as a Function0 callback when an adhkar reminder switch changes. It first saves the new
 * enabled flag in the fragment's adhkar preferences. When enabling, it then enqueues the reminder
 * alarm through the fragment's duas access bridge; when disabling, it cancels the alarm for that
 * reminder. caseIndex picks the preference key and the alarm id.
 */
package app.settings.adhkar;

import app.alarm.AlarmScheduler;
import notifications.NotificationChannelHelper;
import app.prefs.PreferenceStore;
import app.reminders.ReminderScheduler;
import app.settings2.AdhkarSettings;
import com.caltavik.duas.data.alarms.AdhkarReminderReceiver;
import com.caltavik.settings.ui.screen.notifications.NotificationSettingsFragment;
import reminders.AdhkarReminderScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Intent;

import androidx.datastore.preferences.protobuf.r0_2;

// Case 0 handles the morning adhkar reminder, any other case the evening one.
public final class AdhkarNotificationAction implements Function0<Unit> {

    /**
     * Chooses the branch in invoke. Only 0 is special, so 1, 2 or -5 all take the default branch.
     */
    public final int caseIndex;

    public final NotificationSettingsFragment fragment;

    /**
     * The switch's new state. It is both written to preferences and used to choose between
     * scheduling and cancelling.
     */
    public final boolean enabled;

    public AdhkarNotificationAction(NotificationSettingsFragment settingsFragment, boolean enabled, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = settingsFragment;
        this.enabled = enabled;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        NotificationSettingsFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                ((PreferenceStore) ((AdhkarSettings) fragment.getNotificationsSettingsManager().get()).sharedPreferences.get()).putBoolean("IS_MORNING_ADHKAR_NOTIFICATION_ENABLED", enabled, false);
                // Enabling makes the same enqueueReminderAlarm(true) call in both branches; no
                // morning or evening id is passed.
                if (enabled) {
                    ((ReminderScheduler) fragment.getDuasAccessBridge().get()).enqueueReminderAlarm(true);
                } else {
                    // Cancelling takes the scheduler from the bridge's adhkar reminder helper. It
                    // passes the scheduler's context to r0_2.f and hands the resulting Intent to
                    // cancelAlarm.
                    AdhkarReminderScheduler scheduler = (AdhkarReminderScheduler) ((ReminderScheduler) fragment.getDuasAccessBridge().get()).getAdhkarReminderHelper().get();
                    AlarmScheduler alarmScheduler = scheduler.getAlarmManager();
                    int requestCode = AdhkarReminderReceiver.REQUEST_CODE;
                    Intent intent = r0_2.f(scheduler.getContext());
                    // The alarm id comes from alarmIdFor("athkar_morning"), so cancelling only
                    // affects the alarm registered under that key.
                    alarmScheduler.cancelAlarm(NotificationChannelHelper.alarmIdFor("athkar_morning"), intent);
                }
                // Every branch returns Unit.INSTANCE.
                return unit;
            // Mirrors case 0, but uses the evening preference key and the "athkar_evening" alarm
            // id.
            default:
                ((PreferenceStore) ((AdhkarSettings) fragment.getNotificationsSettingsManager().get()).sharedPreferences.get()).putBoolean("IS_EVENING_ADHKAR_NOTIFICATION_ENABLED", enabled, false);
                if (enabled) {
                    ((ReminderScheduler) fragment.getDuasAccessBridge().get()).enqueueReminderAlarm(true);
                } else {
                    AdhkarReminderScheduler scheduler = (AdhkarReminderScheduler) ((ReminderScheduler) fragment.getDuasAccessBridge().get()).getAdhkarReminderHelper().get();
                    AlarmScheduler alarmScheduler = scheduler.getAlarmManager();
                    int requestCode = AdhkarReminderReceiver.REQUEST_CODE;
                    Intent intent = r0_2.f(scheduler.getContext());
                    alarmScheduler.cancelAlarm(NotificationChannelHelper.alarmIdFor("athkar_evening"), intent);
                }
                return unit;
        }
    }
}
