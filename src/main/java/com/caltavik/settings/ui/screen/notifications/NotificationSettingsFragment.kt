/*
 * Shows the notification settings list and reacts to its switches and its time indicator. Each
 * emission of AdhkarSettingsViewModel.settingsItems replaces the list. Switch kinds 50 and 51 run
 * an AdhkarNotificationAction, but only when the prayer times manager is available. Kind 52 stores
 * the sleep-adhkar flag and then either enqueues the reminder alarm or cancels it. Indicator type
 * 3 opens a TimePickerDialog seeded with the stored sleep-adhkar time and hands the chosen time to
 * SleepAdhkarTimeListener. Every switch change disables the switch and re-enables it 500 ms later.
 */
package com.caltavik.settings.ui.screen.notifications

import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.datastore.preferences.protobuf.r0_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.RecyclerViewBinding2
import com.caltavik.settings.R
import com.caltavik.sharedui.views.widgets.AppRecyclerView
import app.reminders.ReminderScheduler
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch
import utils.showMessage
import reminders.AdhkarReminderScheduler
import app.settings.adhkar.AdhkarNotificationAction
import notificationsettings.AdhkarSettingsViewModel
import app.settings.adhkar.SleepAdhkarTimeListener
import prayer.settings.PrayerDependencies
import app.recycler.SpacingItemDecoration
import notifications.NotificationChannelHelper
import app.settings.items.ItemState
import app.settings2.AdhkarSettings
import app.util3.ViewHelpers

// A reminder category's alarm request code: the id it is scheduled under (NotificationChannelHelper.alarmIdFor).
private fun NotificationChannelHelper.requestCode(categoryType: String) = alarmIdFor(categoryType)

class NotificationSettingsFragment : Hilt_NotificationSettingsFragment() {

    @Inject
    lateinit var notificationsSettingsManager: Lazy<AdhkarSettings>

    @Inject
    lateinit var duasAccessBridge: Lazy<ReminderScheduler>

    @Inject
    lateinit var prayerAccessBridge: Lazy<PrayerDependencies>

    // Assigned in onCreateView, so getRecyclerView must not be called before the view exists or
    // the lateinit access throws.
    private lateinit var binding: RecyclerViewBinding2
    private val adhkarSettingsViewModel: AdhkarSettingsViewModel by viewModels()
    /** The same view model's lazy, under the name SleepAdhkarTimeListener reads. */
    @JvmField val viewModel: kotlin.Lazy<AdhkarSettingsViewModel> = viewModels()
    // Built once with this fragment, and passed as the callback of every time picker that
    // onIndicatorClicked opens.
    private val timePickerCallback = SleepAdhkarTimeListener(this)

    // Runs work only when prayerAccessBridge yields a prayerTimesManager. Otherwise it unchecks
    // the switch the user just turned on and shows fail_salat_settings, so the switch never shows
    // an action that did not happen.
    private fun runWithPrayerAccess(anchorView: CompoundButton, work: () -> Unit) {
        val prayerTimesManager = prayerAccessBridge.get().prayerTimesManager
        if (prayerTimesManager != null) {
            work()
        } else {
            anchorView.isChecked = false
            showMessage(requireContext(), getString(R.string.fail_salat_settings))
        }
    }

    // The preference is written before any alarm work, so the stored flag follows the switch even
    // if alarm handling fails. Enabling enqueues the alarm and returns early. Disabling cancels
    // the alarm under the request code of "athkar_sleep" with the intent from r0_2.f(context).
    fun setSleepAdhkarNotificationEnabled(enabled: Boolean) {
        notificationsSettingsManager.get().preferences.get().putBoolean("IS_SLEEP_ADHKAR_NOTIFICATION_ENABLED", enabled, false)

        if (enabled) {
            duasAccessBridge.get().enqueueReminderAlarm(true)
            return
        }

        (duasAccessBridge.get().adhkarReminderHelper.get() as AdhkarReminderScheduler).run {
            val alarmScheduler = alarmManager
            val intent = r0_2.f(context)
            alarmScheduler.cancelAlarm(NotificationChannelHelper.requestCode("athkar_sleep"), intent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.recycler_view_binding2,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collection runs in the view lifecycle's scope, so it stops when the view is
        // destroyed and starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            adhkarSettingsViewModel.settingsItems.collect { items -> submitSettingsItems(items) }
        }
    }

    /**
     * SETTINGS ITEM MANAGEMENT
     * LISTENERS METHOD CALLBACK
     * */
    override fun onSwitchChanged(isChecked: Boolean, settingsItem: ItemState, view: CompoundButton) {
        // Disabled before any handling so that a second tap cannot start another change until the
        // delayed re-enable below.
        view.isEnabled = false
        // Kinds 50 and 51 differ only in the index (0 or 1) given to AdhkarNotificationAction. Any
        // other kind does nothing, but its switch still goes through the disable and re-enable
        // cycle.
        when (settingsItem.switch.kind) {
            50 -> {
                runWithPrayerAccess(view, AdhkarNotificationAction(this, isChecked, 0))
            }

            51 -> {
                runWithPrayerAccess(view, AdhkarNotificationAction(this, isChecked, 1))
            }

            52 -> {
                setSleepAdhkarNotificationEnabled(isChecked)
            }

            else -> Unit
        }
        // Re-enable the switch shortly after handling the change
        ViewHelpers.launchWithDelay(this, 500L) { view.isEnabled = true }
    }

    override fun onIndicatorClicked(view: View, settingsItem: ItemState) {
        when (settingsItem.indicator.type) {
            3 -> {
                // The hour comes from sleepAdhkarHour and the minute from the
                // SLEEP_ADHKAR_NOTIFICATION_TIME_MINUTE preference, so the picker opens at the
                // stored time.
                val hour: Int = notificationsSettingsManager.get().sleepAdhkarHour
                val minute: Int = notificationsSettingsManager.get().preferences.get().getInt(0, "SLEEP_ADHKAR_NOTIFICATION_TIME_MINUTE")
                // The dialog uses a 24-hour clock only when the device is set to 24-hour format.
                TimePickerDialog(
                    /* context = */ requireActivity(),
                    /* callBack = */ timePickerCallback,
                    /* hour = */ hour,
                    /* minute = */ minute,
                    /* is24HourView = */ DateFormat.is24HourFormat(requireActivity())
                ).show()
            }
            else -> {}
        }
    }

    override fun getRecyclerView(): AppRecyclerView
        = binding.recyclerView

    override fun getListConfig(): SpacingItemDecoration
        = SpacingItemDecoration(0, 16, 52)

}
