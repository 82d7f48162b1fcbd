/*
 * Moves the selected date one month back and re-emits the last known coordinates, if any, to
 * prayerTimesFlow.
 */
package app.ui.monthlyprayers

import java.util.Calendar

suspend fun previousMonthCoroutine(viewModel: MonthlyPrayersViewModel) {
    val dateInMillis: java.util.Date = viewModel.selectedDateFlow.value
    val calendar: Calendar = Calendar.getInstance()
    calendar.setTime(dateInMillis)

    // March 31 becomes February 28 or 29, since Calendar clamps the day.
    calendar.add(Calendar.MONTH, -1)
    viewModel.selectedDateFlow.emit(calendar.getTime())

    val cachedValue = viewModel.prayerTimesFlow.replayCache.firstOrNull()

    if (cachedValue != null) {
        viewModel.prayerTimesFlow.tryEmit(cachedValue)
    }
}
