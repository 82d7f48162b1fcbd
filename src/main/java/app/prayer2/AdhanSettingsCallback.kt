/*
 * Handles the adhan settings screen's actions, with one instance per callbackId. Id 0 opens the
 * calculation settings screen, id 1 saves a reminder offset in minutes for the fragment's current
 * prayer, and any other id sets that prayer's notification status and then refreshes the
 * configuration timestamp. The argument must be a MenuItem for id 0 and an Int otherwise; a cast
 * that throws on mismatch checks this. Every branch returns Unit.
 */
package app.prayer2

import android.content.Intent
import android.view.MenuItem
import com.caltavik.settings.ui.screen.prayer.adhan.AdhanSettingsFragment
import com.caltavik.settings.ui.screen.prayer.calculationSettings.CalculationSettingsActivity
import extensions.saveInt
import calculation.Prayer

class AdhanSettingsCallback(private val fragment: AdhanSettingsFragment, private val callbackId: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when(callbackId){
            0 -> {
                // Only the type is checked; the menu item itself is never read.
                p1 as MenuItem
                val context = fragment.requireContext()
                context.startActivity(Intent(context, CalculationSettingsActivity::class.java))
                return Unit
            }

            1 -> {
                p1 as Int
                val viewModel = fragment.viewModel
                val prayerTime = fragment.prayerTime
                val prayerSettings = viewModel.prayerSettingsManager.get()
                when (prayerTime) {
                    // Each prayer is saved under its own preference key; a prayer with no listed
                    // key falls into the else branch and nothing is saved.
                    Prayer.FAJR -> prayerSettings.preferenceStore.get().saveInt("PRAYER_REMINDER_FAJR_IN_MINUTES", p1)
                    Prayer.SUNRISE -> prayerSettings.preferenceStore.get().saveInt("PRAYER_REMINDER_SUNRISE_IN_MINUTES", p1)
                    Prayer.DUHUR -> prayerSettings.preferenceStore.get().saveInt("PRAYER_REMINDER_DHUHR_IN_MINUTES", p1)
                    Prayer.ASSR -> prayerSettings.preferenceStore.get().saveInt("PRAYER_REMINDER_ASSR_IN_MINUTES", p1)
                    Prayer.MAGHRIB -> prayerSettings.preferenceStore.get().saveInt("PRAYER_REMINDER_MAGHRIB_IN_MINUTES", p1)
                    Prayer.ISHAA -> prayerSettings.preferenceStore.get().saveInt("PRAYER_REMINDER_ISHAA_IN_MINUTES", p1)
                    else -> {}
                }
                return Unit
            }

            else -> {
                p1 as Int
                fragment.updateReminderVisibility(p1)
                val viewModel = fragment.viewModel
                val prayerTime = fragment.prayerTime
                viewModel.prayerTimesManager.get().setNotificationStatus2(prayerTime, p1)
                fragment.viewModel.prayerConfigurationsRepository.get().refreshTimestamp()
                return Unit
            }
        }
    }
}
