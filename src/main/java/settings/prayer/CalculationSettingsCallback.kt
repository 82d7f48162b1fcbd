package settings.prayer

import calculation.Madhab
import com.caltavik.settings.ui.screen.prayer.calculationSettings.CalculationSettingsFragment
import extensions.saveInt

/**
 * The calculation settings screen's value callbacks (written here: CalculationSettingsFragment names
 * it and nothing declared it), chosen by kind:
 * 0 - the juristic method picked (0 Shafi, any other value Hanafi, as MadhabCheckListener numbers
 *     them): saved into the current calculation method;
 * 1 - the daylight-saving offset picked: stored as PRAYERS_CUSTOM_DAYLIGHT_SAVING_TIME, which the
 *     prayer times calculation reads;
 * 2 - automatic daylight saving switched (1 on, 0 off): stored as DAYLIGHT_SAVING_TIME_AUTO, and the
 *     manual offsets are hidden while it is on, as the screen shows them on opening.
 * A daylight-saving change refreshes the method's timestamp, as the adhan settings callback does, so
 * the prayer times are worked out again.
 */
class CalculationSettingsCallback(
    private val fragment: CalculationSettingsFragment,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> {
                val repository = viewModel.prayerConfigurationsRepository.get()
                val madhab = if (value == 0) Madhab.SHAAFI else Madhab.HANAFI
                repository.saveMethod(repository.method.copy(madhhab = madhab))
            }

            1 -> {
                viewModel.prayerSettingsManager.get().preferenceStore.get()
                    .saveInt("PRAYERS_CUSTOM_DAYLIGHT_SAVING_TIME", value)
                viewModel.prayerConfigurationsRepository.get().refreshTimestamp()
            }

            else -> {
                val isAuto = value == 1
                viewModel.prayerSettingsManager.get().preferenceStore.get()
                    .putBoolean("DAYLIGHT_SAVING_TIME_AUTO", isAuto, false)
                fragment.binding.dstView.binding.setHidden(isAuto)
                viewModel.prayerConfigurationsRepository.get().refreshTimestamp()
            }
        }
    }
}
