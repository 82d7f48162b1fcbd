package app.callback

import app.prayer.viewholders.PrayerTimesItem
import com.caltavik.prayer.ui.screen.main.MonthlyPrayersFragment

/**
 * Commit callback of the monthly prayers list (written here: PrayerFlowCollector hands it, as kind
 * 11, to GeneralListAdapter.submitItems with the month's rows, and nothing declared it). Once the
 * month is shown, the list scrolls to today's row (the PrayerTimesItem marked isDateToday), so the
 * current day is in view; a month without today stays where it is.
 */
class PostsCollectorCallback(private val kind: Int, private val fragment: MonthlyPrayersFragment, private val items: List<Any>) : Runnable {
    override fun run() {
        val today = items.indexOfFirst { it is PrayerTimesItem && it.isDateToday }
        if (today >= 0) fragment.binding.recyclerView.scrollToPosition(today)
    }
}
