/*
 * Moves the selected date one month ahead and re-emits the last known coordinates, if any, to
 * prayerTimesFlow.
 */
package app.ui.monthlyprayers

import java.util.Calendar

suspend fun nextMonthCoroutine(viewModel: MonthlyPrayersViewModel) {
    val dateInMillis: java.util.Date = viewModel.selectedDateFlow.value

    val calendar: Calendar = Calendar.getInstance()
    calendar.setTime(dateInMillis)

    // Calendar clamps the day, so January 31 becomes February 28 or 29.
    calendar.add(Calendar.MONTH, 1)
    viewModel.selectedDateFlow.emit(calendar.getTime())

    val cachedValue = viewModel.prayerTimesFlow.replayCache.firstOrNull()
    if (cachedValue != null) {
        viewModel.prayerTimesFlow.tryEmit(cachedValue)
    }
}
