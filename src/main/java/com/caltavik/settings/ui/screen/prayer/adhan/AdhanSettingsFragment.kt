/*
 * Edits the adhan settings of one prayer, read from the EXTRA_PRAYER_TIME argument. onViewCreated
 * sets the toolbar title and menu listener, reads the stored notification status, sets row
 * visibility from it and seeds the adhan type selector. onResume reloads the prayer's TimeDetails
 * and the calculation method, then fills the sound row, the vibration switch, the adjust row and
 * the reminder-time chooser. It returns early, leaving those rows unfilled, when the manager or
 * the details are missing. Callbacks get this fragment with an index and may set settingsChanged.
 * onPause then saves the method and reschedules the pre-daltara alarm.
 */
package com.caltavik.settings.ui.screen.prayer.adhan

import adhansettings.AdhanSettingsAction
import app.prayer2.AdhanSettingsCallback
import app.prayer2.PrayerSettingsViewModelFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding.AdhanSettingsBinding
import com.tordarex.model.Method
import com.tordarex.model.TimeDetails
import com.caltavik.settings.R
import javax.inject.Inject
import dagger.Lazy
import prayer.settings.PrayerDependencies
import names.PrayerNames
import calculation.Prayer
import settings.SettingsItemListener
import app.settings.items.ItemState
import app.settings.items.SettingsSwitch
import com.caltavik.settings.ui.view.AdhanNotificationTypesView
import com.caltavik.settings.ui.view.DaltaraReminderTimeChooser
import com.caltavik.settings.ui.view.PrayerAdjustRowView

// fragment_adhan_settings' views under the names this screen uses (DataBinderMapperImpl: the first
// included row is divider2, the second divider), and the views' setters under theirs.
private val AdhanSettingsBinding.firstDivider get() = divider2
private val AdhanSettingsBinding.secondDivider get() = divider
private val AdhanSettingsBinding.adhanReminderTimeChooser get() = timeChooser
private val AdhanSettingsBinding.prayerAdjustRowView get() = adjustRow
private val AdhanSettingsBinding.toolbar get() = saveHeaderView
private fun PrayerAdjustRowView.setAdhanTypes(timeDetails: TimeDetails, calculationMethod: Method, valueChange: () -> Unit) =
    setData(timeDetails, calculationMethod, valueChange)
private fun DaltaraReminderTimeChooser.setOnValueChanged(value: Int, valueChange: (Any?) -> Any) =
    configure(value) { valueChange(it) }
private fun AdhanNotificationTypesView.setOnValueChanged(value: Int, valueChange: (Any?) -> Any) =
    setSelectionWithCallback(value) { valueChange(it) }

class AdhanSettingsFragment : Hilt_AdhanSettingsFragment() {

    @Inject
    lateinit var prayerAccessBridge: Lazy<PrayerDependencies>

    private lateinit var binding: AdhanSettingsBinding

    /**
     * Only when this is true does onPause() save the method and reschedule the pre-daltara alarm.
     */
    var settingsChanged = false
    /**
     * Both fields are set only in onResume after its null checks. onPause reads calculationMethod
     * whenever settingsChanged is true, so that flag needs a completed onResume first.
     */
    private lateinit var calculationMethod: Method
    private lateinit var timeDetails: TimeDetails
    /**
     * Supplies lazies for method, alarm, sound, vibration and notification settings, each fetched
     * with get() where used.
     */
    val viewModel: PrayerSettingsViewModelFactory by viewModels()

    /**
     * The prayer comes from the "EXTRA_PRAYER_TIME" argument, with FAJR when the key is absent. A
     * missing arguments bundle makes requireArguments throw.
     */
    val prayerTime: Prayer by lazy {
        // The openers pass the prayer itself under EXTRA_PRAYER_TIME (AdhanSettingsSupplier reads it).
        (requireArguments().getSerializable("EXTRA_PRAYER_TIME") as Prayer?) ?: Prayer.FAJR
    }

    /**
     * One listener instance serves both the sound row and the vibration row.
     */
    private val clickListener = SettingsItemListener(this, 1)

    /**
     * Selection 0 hides all four views. Selection 3 shows all four. Any other value (for example 1
     * or 2) shows the time chooser, the second divider and the adjust row but hides the first
     * divider, so the sound row appears only for 3.
     */
    fun updateReminderVisibility(reminderSelection: Int) {
        binding.run {
            firstDivider.root.visibility = if (reminderSelection == 3) View.VISIBLE else View.GONE
            adhanReminderTimeChooser.visibility = if (reminderSelection != 0) View.VISIBLE else View.GONE
            secondDivider.root.visibility = if (reminderSelection != 0) View.VISIBLE else View.GONE
            prayerAdjustRowView.visibility = if (reminderSelection != 0) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.adhan_settings_binding,
            container,
            false
        )
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The method is saved before the alarm is rescheduled, so scheduling sees the edited
        // calculation method.
        if (settingsChanged) {
            val factory = viewModel
            factory.prayerMethodSettings.get().saveMethod(calculationMethod)
            factory.daltaraAlarmScheduler.get().schedulePreDaltaraAlarm(
                /* onTimeChange = */ true
            )
        }
    }

    override fun onResume() {
        super.onResume()
        val prayerTimesManager = prayerAccessBridge.get().prayerTimesManager

        // Without a prayer times manager or time details the rows keep whatever they last showed
        // and the lateinit fields stay as they were.
        if (prayerTimesManager == null) return
        val prayerTimeDetails: TimeDetails? =
            prayerTimesManager.getTimeDetails(prayerTime)

        if (prayerTimeDetails == null) return

        timeDetails = prayerTimeDetails
        // Read again on every resume, so it picks up the method saved by the previous onPause.
        calculationMethod = viewModel.prayerMethodSettings.get().calculationMethod

        // The sound row shows the current daltara sound name and redirects to "PRAYER_DALTARA_SOUNDS"
        // on click.
        binding.firstDivider.apply {
            setItemData(clickListener)
            setItemState(
                ItemState()
                    .setTitle(
                        /* title = */ requireContext().getText(
                            R.string.prayer_settings_daltara_sound
                        )
                    )
                    .setDescription(
                        /* description = */ viewModel.daltaraSoundSelector.get()
                            .getDaltaraSound(prayerTime)
                            .name
                    )
                    .setClickRedirectTo(
                        /* value = */ "PRAYER_DALTARA_SOUNDS"
                    )
            )
        }

        // Switch 41 shows this prayer's vibration preference. Sunrise defaults to off and the
        // other five prayers default to on. Any prayer not listed shows off.
        binding.secondDivider.apply {
            setItemData(clickListener)
            setItemState(
                ItemState()
                    .setTitle(
                        /* title = */ requireContext().getString(
                            R.string.prayer_settings_vibration_for_daltara
                        )
                    )
                    .setSwitch(
                        /* switch = */ SettingsSwitch(
                            41,
                            8,
                            true,
                            when (prayerTime) {
                                Prayer.FAJR -> viewModel.vibrationSettings.get().preferences.get()
                                    .getBoolean("PRAYER_VIBRATION_FAJR", true)

                                Prayer.SUNRISE -> viewModel.vibrationSettings.get().preferences.get()
                                    .getBoolean("PRAYER_VIBRATION_SUNRISE", false)

                                Prayer.DUHUR -> viewModel.vibrationSettings.get().preferences.get()
                                    .getBoolean("PRAYER_VIBRATION_DHUHR", true)

                                Prayer.ASSR -> viewModel.vibrationSettings.get().preferences.get()
                                    .getBoolean("PRAYER_VIBRATION_ASSR", true)

                                Prayer.MAGHRIB -> viewModel.vibrationSettings.get().preferences.get()
                                    .getBoolean("PRAYER_VIBRATION_MAGHRIB", true)

                                Prayer.ISHAA -> viewModel.vibrationSettings.get().preferences.get()
                                    .getBoolean("PRAYER_VIBRATION_ISHAA", true)

                                else -> false
                            }
                        )
                    )
            )
        }

        // AdhanSettingsAction(this, 0) is called when the adjust row reports a change.
        binding.prayerAdjustRowView
            .setAdhanTypes(
                /* timeDetails = */ timeDetails,
                /* calculationMethod = */ calculationMethod,
                /* valueChange = */ AdhanSettingsAction(this, 0)
            )

        // The chooser starts at the stored reminder minutes for this prayer, and
        // AdhanSettingsCallback(this, 1) receives each new value.
        binding.adhanReminderTimeChooser
            .setOnValueChanged(
                /* value = */ viewModel.prayerNotificationSettings.get()
                    .getReminderMinutes(prayerTime),
                AdhanSettingsCallback(
                    this,
                    1
                )
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar title is the prayer's localized display name, and
        // AdhanSettingsCallback(this, 0) handles its menu clicks.
        val prayerName: String = PrayerNames.displayName(prayerTime, requireContext())
        binding.toolbar.title = prayerName
        binding.toolbar
            .setOnMenuItemClickListener(AdhanSettingsCallback(this, 0))

        // The one stored status drives both the initial row visibility and the selector's starting
        // value, so they agree before the user changes anything.
        val prayerMode: Int = viewModel.prayerNotificationSettings.get()
            .getNotificationStatus(prayerTime, true)
        updateReminderVisibility(reminderSelection = prayerMode)

        // Changes in the selector go to AdhanSettingsCallback(this, 2).
        binding.adhanTypesView
            .setOnValueChanged(
                /* value = */ prayerMode,
                /* valueChange = */ AdhanSettingsCallback(this, 2)
            )
    }

}
