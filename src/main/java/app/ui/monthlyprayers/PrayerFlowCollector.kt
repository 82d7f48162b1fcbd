/*
 * One FlowCollector type serves three of MonthlyPrayersFragment's streams, with id choosing the
 * branch: 0 updates the date title, 1 submits month rows to the adapter, and any other id forwards
 * location coordinates to the view model.
 */
package app.ui.monthlyprayers

import app.callback.PostsCollectorCallback
import settings4.DateTimeFormat
import app.geo.Coordinates
import app.location5.LocationResult2
import com.caltavik.prayer.ui.screen.main.MonthlyPrayersFragment
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class PrayerFlowCollector(
    private val fragment: MonthlyPrayersFragment,
    private val id: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                // Formats with the DATE_MMMM_YYYY pattern in the device's default locale.
                val dateInMillis: java.util.Date = value as java.util.Date
                fragment.binding.selectorView.titleView.text = SimpleDateFormat(DateTimeFormat.DATE_MMMM_YYYY.format, Locale.getDefault()).format(dateInMillis.time)
            }

            1 -> {
                // Unchecked casts: the value must be a list of ListItem and the fragment's adapter
                // a GeneralListAdapter.
                val list: kotlin.collections.List<Any> = value as kotlin.collections.List<Any>
                (fragment.adapter as app.adapter.GeneralListAdapter).submitItems(list as List<com.caltavik.generaladapter.items.ListItem>, PostsCollectorCallback(11, fragment, list))

            }

            else -> {
                // Results without coordinates are dropped; otherwise emitting in viewModelScope
                // keeps this collector from waiting if emit suspends.
                val coordinates: Coordinates? = (value as LocationResult2).coordinates
                if (coordinates != null) {
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch {
                        viewModel.prayerTimesFlow.emit(coordinates)
                    }

                }
            }
        }
    }
}
