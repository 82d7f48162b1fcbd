/*
 * Renders one row of a prayer-times table: a background colour, a header with fajr's date and
 * clock time, and six time cells. Each time comes from getReadableTime using the 24-hour flag held
 * in the shared extras, not in the item. Each cell moves any space-separated part onto its own
 * line.
 */
package app.prayer.viewholders

import app.R
import app.databinding.TimeRowsBinding
import app.databinding.TimeValueBinding
import app.navigation3.getColorCompat
import app.navigation3.getThemeColor
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.viewholders.ListItemViewHolder
import java.text.SimpleDateFormat

/** The time cells of TimeRowsBinding under the names this holder reads. */
private val TimeRowsBinding.fajrTimeBinding get() = fajrTime
private val TimeRowsBinding.sunriseTimeBinding get() = sunriseTime
private val TimeRowsBinding.dhuhrTimeBinding get() = dhuhrTime
private val TimeRowsBinding.asrTimeBinding get() = asrTime
private val TimeRowsBinding.maghribTimeBinding get() = maghribTime
private val TimeRowsBinding.ishaaTimeBinding get() = ishaTime

class PrayerTimesRowHolder(
    private val binding: TimeRowsBinding,
    listener: ItemClickListener?,
    private val extras: PrayerTimesExtras,
) : ListItemViewHolder<PrayerTimesItem>(binding, listener) {

    /**
     * Both formatters are created lazily, once per holder. No locale is passed, so they use the
     * default locale.
     */
    private val dateFormatter by lazy {
        SimpleDateFormat("MMMM-d")
    }

    private val timeFormatter by lazy {
        SimpleDateFormat("h:mm a")
    }

    override fun onBind(listItem: PrayerTimesItem) {
        // The today flag takes precedence over row parity. Otherwise even adapter positions use
        // colorSurface and odd ones use light_background; for example, position 3 gets
        // light_background.
        val backgroundColor = if (listItem.isDateToday) {
            context.getThemeColor(R.attr.colorPrimary)
        } else if (bindingAdapterPositionCompat % 2 == 0) {
            context.getThemeColor(R.attr.colorSurface)
        } else {
            context.getColorCompat(R.color.light_background)
        }

        itemView.setBackgroundColor(backgroundColor)

        // Both header lines come from fajr's date: month and day first, then its h:mm a clock
        // time.
        val prayerDate = this.listItem.prayerTimes.fajr.date

        binding.headerView.text =
            "${dateFormatter.format(prayerDate)}\n${timeFormatter.format(prayerDate)}"

        val prayerTimes = listItem.prayerTimes

        setTimeText(
            binding.fajrTimeBinding, prayerTimes.fajr.getReadableTime(extras.use24HoursFormat)
        )

        setTimeText(
            binding.sunriseTimeBinding, prayerTimes.sunrise.getReadableTime(extras.use24HoursFormat)
        )

        setTimeText(
            binding.dhuhrTimeBinding, prayerTimes.duhur.getReadableTime(extras.use24HoursFormat)
        )

        setTimeText(
            binding.asrTimeBinding, prayerTimes.assr.getReadableTime(extras.use24HoursFormat)
        )

        setTimeText(
            binding.maghribTimeBinding, prayerTimes.maghrib.getReadableTime(extras.use24HoursFormat)
        )

        setTimeText(
            binding.ishaaTimeBinding, prayerTimes.ishaa.getReadableTime(extras.use24HoursFormat)
        )
    }

    companion object {

        const val VIEW_TYPE = 0

        /**
         * Every space becomes a line break, so a time such as "5:12 AM" shows AM under the digits.
         * A time without spaces is kept as it is.
         */
        private fun setTimeText(timeBinding: TimeValueBinding, time: String) {
            val value = if (time.contains(" ")) time.replace(" ", "\n") else time

            timeBinding.valueView.text = value
        }
    }
}
