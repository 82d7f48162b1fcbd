/*
 * Supplies one of two objects for MonthlyPrayersFragment on each call, chosen by the integer given
 * at construction.
 */
package app.ui.monthlyprayers

import app.adapter.GeneralListAdapter
import ads.placement.AdPlacement
import app.ui.monthlyprayers.items.PrayerHeaderItem
import com.caltavik.prayer.ui.screen.main.MonthlyPrayersFragment

class MonthlyPrayersSupplier(
    private val fragment: MonthlyPrayersFragment,
    private val invoke: Int
) : () -> Any {

    override fun invoke(): Any {
        // 0 yields the ads for AdPlacement.PRAYERS_SCREEN; any other value builds a new
        // GeneralListAdapter with no items, whose extras hold a header item that follows the
        // 24-hour setting.
        return when (invoke) {
            0 -> {
                fragment.adsHelper.get()
                    .adsForScreen(AdPlacement.PRAYERS_SCREEN)
            }

            else -> {
                val adapter = GeneralListAdapter(
                    fragment.requireContext(), *arrayOf()
                )
                adapter.extras = mutableListOf(PrayerHeaderItem(fragment.appSettingsManager.get().is24HoursFormat()))
                adapter
            }
        }

    }
}
