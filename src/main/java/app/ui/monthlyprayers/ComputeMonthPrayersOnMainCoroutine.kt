/*
 * Builds the month of prayer-time rows for the selected date at the given coordinates on
 * Dispatchers.Default, then emits them to monthPrayersFlow, the flow that collectDatesCoroutine
 * feeds to PrayerFlowCollector id 1.
 */
package app.ui.monthlyprayers

import app.geo.Coordinates
import app.prayer.viewholders.PrayerTimesItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

suspend fun computeMonthPrayersCoroutine(viewModel: MonthlyPrayersViewModel, coordinates: Coordinates) {
    withContext(Dispatchers.Default) {
        val date: java.util.Date = viewModel.selectedDateFlow.value
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(date.time)

        val latitude = coordinates.latitude()
        val longitude = coordinates.longitude()
        // Calendar.MONTH counts from zero, so a date in March gives 2 and the calculator receives
        // 3.
        val month = calendar.get(Calendar.MONTH) + 1
        val year = calendar.get(Calendar.YEAR)
        val prayerTimes = viewModel.prayerTimesManager.createCalculator(latitude, longitude)
            .calculatePrayTimeForMonth(month, year)

        // Comparing year plus day-of-year ignores the time of day, so an entry dated today at any
        // hour matches now.
        val items = prayerTimes.map { prayerTime ->
            val dateToCheck: java.util.Date = prayerTime.fajr.date
            val now: Calendar = Calendar.getInstance()
            val checked: Calendar = Calendar.getInstance()
            checked.setTime(dateToCheck)
            // An entry is marked when its day is the current day
            val isToday = now.get(Calendar.YEAR) == checked.get(Calendar.YEAR) &&
                now.get(Calendar.DAY_OF_YEAR) == checked.get(Calendar.DAY_OF_YEAR)
            PrayerTimesItem(prayerTime, isToday)
        }
        viewModel.monthPrayersFlow.emit(items)
    }
}
