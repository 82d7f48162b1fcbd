/*
 * Holds the monthly prayers screen state: the coordinates stream, the selected date and the
 * computed month list, with read-only views exposed for the fragment's collectors.
 */
package app.ui.monthlyprayers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.geo.Coordinates
import app.prayer.notifications.PrayerTimesProvider
import app.task.DispatchCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MonthlyPrayersViewModel(
    val prayerTimesManager: PrayerTimesProvider
) : ViewModel() {
    /**
     * Replay 1 keeps the latest coordinates so month navigation can re-emit them from replayCache.
     */
    val prayerTimesFlow: MutableSharedFlow<Coordinates> = MutableSharedFlow(replay = 1)
    /**
     * Starts at the current date and time.
     */
    val selectedDateFlow: MutableStateFlow<java.util.Date> = MutableStateFlow(java.util.Date())
    val dateState: StateFlow<java.util.Date> = selectedDateFlow.asStateFlow()
    val monthPrayersFlow: MutableSharedFlow<Any> = MutableSharedFlow(replay = 1)
    val  monthPrayersState: SharedFlow<Any> = monthPrayersFlow.asSharedFlow()
    init {
        // Collection starts at construction and runs until viewModelScope is cancelled.
        viewModelScope.launch {
            prayerTimesFlow.collect(DispatchCollector(this@MonthlyPrayersViewModel, 3))
        }
    }
}
