/*
 * Routes a CompoundButton's checked-state changes to one of four targets chosen by kind: the
 * calculation-method fragment, a Chip's own listener, a reminder time chooser, or a DST view. Each
 * branch casts target to its expected type, so the constructor's target must match its kind or a
 * ClassCastException is thrown.
 */
package app.prayer.settings

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.i
import com.caltavik.settings.ui.screen.prayer.calculation_method.CalculationMethodFragment
import com.caltavik.settings.ui.view.DaltaraReminderTimeChooser
import com.caltavik.settings.ui.view.PrayerDstView

// One listener type shared by several views; kind selects which target it serves.
class CheckedChangeDispatcher(
    private val target: Any,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        when (kind) {
            0 -> {
                val fragment = target as CalculationMethodFragment
                fragment.setAutoCalculation(isChecked)
                // Unchecking only records the flag; the method reset and alarm rescheduling below
                // run only when auto calculation is switched on.
                if (!isChecked) return
                val configurationsRepository =
                    fragment.viewModel.prayerConfigurationsRepository
                configurationsRepository.prayerSettingsProvider.get()
                    .savePrayerMethod(null)
                configurationsRepository.saveMethod(
                    configurationsRepository.loadMethod()
                )
                fragment.prayersAlarmManager.get().rescheduleAllAlarms(true)
            }

            1 -> (target as Chip).i?.onCheckedChanged(
                buttonView,
                isChecked
            )

            2 -> DaltaraReminderTimeChooser.setTimeGroupVisible(
                target as DaltaraReminderTimeChooser,
                isChecked
            )

            else -> {
                val view = target as PrayerDstView
                view.binding.setHidden(isChecked)
                // Sends 1 when checked and 0 when unchecked to the optional callback, and nothing
                // when it is null.
                view.onSelectedAlt?.invoke(if (isChecked) 1 else 0)
            }
        }
    }
}
