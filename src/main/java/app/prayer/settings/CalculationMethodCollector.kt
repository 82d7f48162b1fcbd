/*
 * Collects the repository's methodStore into a DispatchCollector built from the fragment and 16,
 * suspending for as long as collection runs.
 */
package app.prayer.settings

import app.task.DispatchCollector
import com.caltavik.settings.ui.screen.prayer.calculation_method.CalculationMethodFragment

class CalculationMethodCollector(
    private val mFragament: CalculationMethodFragment
) {

    suspend fun collect() {
        mFragament.viewModel.prayerConfigurationsRepository.methodStore.collect(DispatchCollector(mFragament, 16))
    }
}
