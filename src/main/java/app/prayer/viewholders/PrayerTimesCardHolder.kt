/*
 * Fills the prayer-times card with six prayer rows, the Gregorian and Hijri dates and a place name
 * found from the item's coordinates. onBind fills the rows and dates at once. It then starts a
 * coroutine in the host activity's lifecycleScope that reverse-geocodes on the IO dispatcher and
 * writes the country and locality into locationView. The running lookup is kept in locationJob and
 * cancelled on each rebind, so a lookup from an earlier bind does not write its result after being
 * cancelled.
 */
package app.prayer.viewholders

import android.content.res.ColorStateList
import android.location.Geocoder
import android.os.Build
import app.R
import app.databinding.PrayTimeRowBinding
import app.databinding.PrayTimeRowsBinding
import app.renveria.DispatchingClickListener
import app.navigation3.getActivity
import app.navigation3.getColorCompat
import app.navigation3.getThemeColor
import app.prayer.PrayerDetailsListItem
import localization.getLocalizedName
import app.ui.adapter.ItemListCallback
import ui.clicks.ActionClickListener
import extensions.updateText as setAnimatedText
import app.utils.StringHelper
import androidx.lifecycle.lifecycleScope
import com.tordarex.model.TimeDetails
import com.caltavik.generaladapter.viewholders.ListItemViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings4.HijriCalendar
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// The rows and views under the names this holder reads them by.
private val PrayTimeRowsBinding.fajrRowPrayTimeBinding get() = fajrRow
private val PrayTimeRowsBinding.sunriseRowPrayTimeBinding get() = sunriseRow
private val PrayTimeRowsBinding.dhuhrRowPrayTimeBinding get() = dhuhrRow
private val PrayTimeRowsBinding.asrRowPrayTimeBinding get() = asrRow
private val PrayTimeRowsBinding.maghribRowPrayTimeBinding get() = maghribRow
private val PrayTimeRowsBinding.ishaaRowPrayTimeBinding get() = ishaRow
private val PrayTimeRowBinding.ivBell get() = iconView
private val PrayTimeRowBinding.rowView get() = root

class PrayerTimesCardHolder(
    private val binding: PrayTimeRowsBinding, val callback: ItemListCallback?,
) : ListItemViewHolder<PrayerDetailsListItem>(binding, callback) {

    /**
     * Holds the lookup started by the latest onBind. It is null before the first bind and when no
     * activity was found.
     */
    private var locationJob: Job? = null

    init {
        val clickListener = DispatchingClickListener(this, 11)

        binding.bannerImage.setOnClickListener(clickListener)
    }

    override fun onBind(listItem: PrayerDetailsListItem) {
        val prayerTimes = this.listItem.prayerTimes

        bindPrayerRow(binding.fajrRowPrayTimeBinding, prayerTimes.fajr)

        bindPrayerRow(binding.sunriseRowPrayTimeBinding, prayerTimes.sunrise)

        bindPrayerRow(binding.dhuhrRowPrayTimeBinding, prayerTimes.duhur)

        bindPrayerRow(binding.asrRowPrayTimeBinding, prayerTimes.assr)

        bindPrayerRow(binding.maghribRowPrayTimeBinding, prayerTimes.maghrib)

        bindPrayerRow(binding.ishaaRowPrayTimeBinding, prayerTimes.ishaa)

        // The pattern gives the weekday, a two-digit day, the full month name, a bar, then the
        // year. Names and digits follow the default locale, so some locales produce digits that
        // are not ASCII.
        val sdf = SimpleDateFormat("EEEE, dd MMMM | yyyy", Locale.getDefault())

        var getCurrentDateTimeTxt = sdf.format(Calendar.getInstance().timeInMillis)

        try {
            // Replaces localized digits with ASCII ones and the Arabic decimal separator with a dot.
            val getDateWithoutDecimalSign = StringBuilder()
            // Character.getNumericValue gives each Unicode decimal digit its value from 0 to 9, so
            // an Arabic-Indic five (U+0665) is appended as 5.
            getCurrentDateTimeTxt.toCharArray().forEach { char ->
                if (char.isDigit()) getDateWithoutDecimalSign.append(Character.getNumericValue(char))
                else if (char == '\u066b') getDateWithoutDecimalSign.append(".")
                else getDateWithoutDecimalSign.append(char)
            }
            // The variable is reassigned only after the whole loop finishes, so any exception
            // leaves the original formatted text in place.
            getCurrentDateTimeTxt = getDateWithoutDecimalSign.toString()
        } catch (_: Exception) {
            // Ignore error.
        }

        binding.gregorianDateView.text = getCurrentDateTimeTxt

        // The Hijri date is set only on API 26 and above. On older devices hijriDateView keeps its
        // existing text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val hijriDate = HijriCalendar.currentHijriDate()

            binding.hijriDateView.text = hijriDate
        }

        // Cancelling the previous lookup keeps an earlier item's place name from arriving after
        // this rebind.
        locationJob?.cancel()
        // If the context has no activity, no lookup runs and locationView keeps its current text.
        locationJob = context.getActivity()?.lifecycleScope?.launch {
            val latitude = this@PrayerTimesCardHolder.listItem.latitude
            val longitude = this@PrayerTimesCardHolder.listItem.longitude

            // With no Geocoder service present, the address is null and both parts of the text
            // become empty.
            val address = if (!android.location.Geocoder.isPresent()) {
                null
            } else {
                withContext(Dispatchers.IO) {
                    try {
                        // At most one result is requested and only the first is used. An
                        // IOException from the lookup gives null.
                        Geocoder(context).getFromLocation(latitude, longitude, 1)?.firstOrNull()
                    } catch (_: IOException) {
                        null
                    }
                }
            }

            // The text is the country name followed by the first non-null of locality,
            // subLocality, adminArea and subAdminArea, passed through appendSeparator with " - ".
            // A missing part adds nothing.
            binding.locationView.setAnimatedText(buildString {
                append(
                    address?.countryName ?: ""
                )
                append(
                    (address?.locality ?: address?.subLocality ?: address?.adminArea
                    ?: address?.subAdminArea)?.let { StringHelper.appendSeparator(it, " - ") } ?: ""
                )
            })
        }
    }

    /**
     * Fills one row from its TimeDetails. A click on the row reports those details through an
     * ActionClickListener bound to this holder.
     */
    private fun bindPrayerRow(
        row: PrayTimeRowBinding, details: TimeDetails,
    ) {
        // Statuses 0, 1 and 3 each get their own icon. Any other status sets no icon and no tint
        // here.
        val iconRes = when (details.notificationStatus) {
            0 -> R.drawable.ic_notification
            1 -> R.drawable.ic_reminder
            3 -> R.drawable.ic_notification_mute
            else -> null
        }

        if (iconRes != null) {
            // Only status 0 uses the yellow accent. Statuses 1 and 3 share the btn_dialog colour.
            val colorRes = if (details.notificationStatus == 0) {
                R.color.yellow_acc
            } else {
                R.color.btn_dialog
            }

            row.ivBell.setImageResource(iconRes)
            row.ivBell.imageTintList = ColorStateList.valueOf(context.getColorCompat(colorRes))
        }

        val prayerTitle = details.prayerTime.getLocalizedName(context)

        // The title colour uses the same split: status 0 gets colorPrimary and every other status
        // gets colorOnPrimaryContainer.
        val attrColor = if (details.notificationStatus == 0) {
            R.attr.colorPrimary
        } else {
            R.attr.colorOnPrimaryContainer
        }

        row.titleView.setTextColor(context.getThemeColor(attrColor))

        row.titleView.text = prayerTitle

        val prayerTime = details.getReadableTime(listItem.isUse24HoursFormat)

        row.valueView.text = prayerTime

        // A new listener is made on each bind, so a click carries the details of the item
        // currently bound.
        val clickListener = ActionClickListener(2, this, details)

        row.rowView.setOnClickListener(clickListener)
    }
}
