/*
 * When invoked, performs one action by index: 0 returns the repository's method overrides, 1
 * returns the six adjustment rows in order from fajr to isha, and any other index sets the
 * fragment's pendingRefresh flag and returns Unit.
 */
package app.prayer.settings2

import com.caltavik.settings.ui.screen.prayer.manual_correction.ManualCorrectionFragment

class ManualCorrectionLambda(
    private val fragment: ManualCorrectionFragment,
    private val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (index) {
            0 -> fragment.viewModel.prayerConfigurationsRepository.methodOverrides
            1 -> {
                val views = fragment.binding
                val dhuhr = views.dhuhrAdjustRow
                val isha = views.ishaAdjustRow
                listOf(
                    views.fajrAdjustRow, views.sunriseAdjustRow, dhuhr, views.asrAdjustRow, views.maghribAdjustRow, isha
                )
            }
            else -> {
                fragment.pendingRefresh = true
                Unit
            }
        }
    }
}
