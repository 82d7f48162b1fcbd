/*
 * Starts the app at fixed Makkah coordinates through mainScreenAt and reads the home feed's prayer
 * card back from its bound RecyclerView row. The shown times are compared with the card item's own
 * PrayerTimes and then checked against rough solar limits, the header's next-prayer text and the
 * Hijri date. Pressing the banner starts the monthly activity, which is built from that intent and
 * must list one row per day. waitFor() and idle() drive the main looper between steps because the
 * card and the month fill in over later looper rounds.
 */
package com.caltavik.muslimday

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PrayTimeRowsBinding
import app.adapter.GeneralListAdapter
import app.di.AppComponent2
import app.prayer.viewholders.PrayerTimesItem
import com.caltavik.prayer.ui.screen.main.MonthlyPrayersActivity
import com.caltavik.prayer.ui.screen.main.MonthlyPrayersFragment
import java.util.Calendar
import app.prayer.PrayerDetailsListItem
import com.caltavik.main.ui.screen.main.HomeFragment
import com.caltavik.main.ui.screen.main.MainNavigationActivity
import com.caltavik.muslimday.screen.launcher.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

/** The home prayer card from the start, with Makkah fed to the device's location manager. */
@RunWith(RobolectricTestRunner::class)
class PrayerCardTest {

    /**
     * Runs the tasks due on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper and the background dispatchers run until [done] holds (at most 5 s). */
    private fun waitFor(done: () -> Boolean) {
        var waited = 0
        // Runs up to 1000 rounds of a 20 ms sleep and returns quietly on timeout, so callers check
        // the outcome themselves.
        while (!done() && waited++ < 1000) {
            Thread.sleep(20)
            idle()
        }
    }

    @Test
    fun homeCardShowsTodaysTimesForTheDevicesLocationAndOpensTheMonth() {
        // visible() attaches the window, so the RecyclerView can lay out rows for the card to be
        // found.
        val main = mainScreenAt(21.4225, 39.8262).visible().get() as MainNavigationActivity
        idle()

        val home = main.mainNavigationController.primary.value as HomeFragment
        val recycler: RecyclerView = home.binding.recyclerView
        waitFor { home.homeAdapter.items.any { it is PrayerDetailsListItem } }
        val position = home.homeAdapter.items.indexOfFirst { it is PrayerDetailsListItem }
        // The message lists the adapter's items, so a missing card shows what was there.
        assertTrue("no prayer card in ${home.homeAdapter.items}", position >= 0)
        // findViewHolderForAdapterPosition only finds laid-out rows, so the list scrolls and idles
        // first; an off-screen row would give null and fail at !!.
        recycler.scrollToPosition(position)
        idle()
        val card = DataBindingUtil.getBinding<PrayTimeRowsBinding>(recycler.findViewHolderForAdapterPosition(position)!!.itemView)!!
        val item = home.homeAdapter.items[position] as PrayerDetailsListItem
        val times = item.prayerTimes
        val shown = listOf(card.fajrRow, card.sunriseRow, card.dhuhrRow, card.asrRow, card.maghribRow, card.ishaRow)
            .map { it.valueView.text.toString() }
        // Listed in the same order as the six rows above, so the two lists compare position by
        // position.
        val expected = listOf(times.fajr, times.sunrise, times.duhur, times.assr, times.maghrib, times.ishaa)
        // Both sides use the item's own 12 or 24 hour setting, so the check holds in either
        // format.
        assertEquals(expected.map { it.getReadableTime(item.isUse24HoursFormat) }, shown)
        // Makkah's noon falls between 09:05 and 09:40 GMT all year; its day lasts 10.5 to 13.5 hours.
        val noon = times.duhur.hour * 60 + times.duhur.minute - TimeZone.getDefault().getOffset(times.duhur.timestamp) / 60_000
        // Adding 1440 before % 1440 keeps a negative result inside 0..1439; 545 and 580 are 09:05
        // and 09:40 in minutes.
        assertTrue(shown.toString(), (noon + 1440) % 1440 in 545..580)
        // Sunrise to Maghrib in whole minutes; 630 and 810 are 10.5 h and 13.5 h.
        val day = (times.maghrib.timestamp - times.sunrise.timestamp) / 60_000
        assertTrue(shown.toString(), day in 630..810)
        // The header names the next prayer and its time.
        val header = home.binding.header.binding.secondTextView.text.toString()
        assertTrue(header, header.endsWith(times.nextPrayer.getReadableTime(item.isUse24HoursFormat)))
        assertTrue(card.hijriDateView.text.isNotEmpty())
        // Printed to the test output only; nothing asserts on it.
        println("Home card at Makkah: $shown, ${card.hijriDateView.text}; next: ${header.replace('\n', ' ')}")

        // The card's banner opens the month's table: one row per day of this month.
        card.bannerImage.performClick()
        // Drains started intents and skips the others until one targets the monthly activity; the
        // sequence ends at null, so first() throws if none does.
        val opened = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == MonthlyPrayersActivity::class.java.name }
        val monthly = Robolectric.buildActivity(MonthlyPrayersActivity::class.java, opened)
            .setup().visible().get()
        val fragment = monthly.supportFragmentManager.fragments.filterIsInstance<MonthlyPrayersFragment>().single()
        // Days in the current month by the default calendar, 28 to 31.
        val days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
        // A lambda, so each call re-reads the adapter as rows arrive.
        val rows = { (fragment.adapter as GeneralListAdapter).getItems().filterIsInstance<PrayerTimesItem>().size }
        waitFor { rows() == days }
        // Repeated as an assertion because waitFor() does not fail on timeout.
        assertEquals(days, rows())
    }
}
