package app.prayer.notifications

import app.location5.LocationTracker
import app.prayer.config.PrayerConfigurationsRepository
import app.settings2.PrayerMethodSettings
import app.time.DayLightSavingCorrection
import app.util.putInt
import calculation.Prayer
import com.tordarex.model.TimeDetails
import prayer.times.PrayerTimes
import prayer.times.PrayerTimesCalculator

// Provides prayer-related times and settings by interacting with various managers and providers
class PrayerTimesProvider(
    val prayerSettingsManager: dagger.Lazy<PrayerMethodSettings>, // Manages prayer settings
    val daltaraSoundsManager: dagger.Lazy<DaltaraSoundSelector>, // Manages Daltara sound selection
    val prayerConfigurationsRepository: dagger.Lazy<PrayerConfigurationsRepository>, // Manages prayer configurations
    val appLocationManager: dagger.Lazy<LocationTracker> // Manages application location details
) {

    // Retrieves today's prayer times based on the current location
    fun getTodayPrayerTimes(): PrayerTimes? =
        appLocationManager.get().lastLocation?.let {
            // Returns null when no last location is known.
            calculatePrayerTimes(
                it.latitude,
                it.longitude
            )
        }

    // Today's details of one prayer, as the adhan settings screen reads them; null without a last
    // location.
    fun getTimeDetails(prayerTime: Prayer): TimeDetails? = getTodayPrayerTimes()?.run {
        when (prayerTime) {
            Prayer.FAJR -> fajr
            Prayer.SUNRISE -> sunrise
            Prayer.DUHUR -> duhur
            Prayer.ASSR -> assr
            Prayer.MAGHRIB -> maghrib
            Prayer.ISHAA -> ishaa
        }
    }

    // Calculates prayer times for a given latitude and longitude
    fun calculatePrayerTimes(latitude: Double, longitude: Double): PrayerTimes =
        createCalculator(latitude, longitude).calculatePrayTimeForToday().also { prayerTimes ->
            ensureDefaultNotificationSettings() // Ensure notification settings are set
            // Set notification statuses for each prayer time
            prayerTimes.fajr.notificationStatus = getNotificationStatus(Prayer.FAJR, true)
            // Each call with true has a side effect: a prayer whose stored status is 2 is
            // rewritten to 3 with Daltara sound 101.
            prayerTimes.sunrise.notificationStatus = getNotificationStatus(Prayer.SUNRISE, true)
            prayerTimes.duhur.notificationStatus = getNotificationStatus(Prayer.DUHUR, true)
            prayerTimes.assr.notificationStatus = getNotificationStatus(Prayer.ASSR, true)
            prayerTimes.maghrib.notificationStatus =
                getNotificationStatus(Prayer.MAGHRIB, true)
            prayerTimes.ishaa.notificationStatus = getNotificationStatus(Prayer.ISHAA, true)
        }

    // Retrieves the notification status for a specific prayer time
    fun getNotificationStatus(prayerTime: Prayer, isInitialCheck: Boolean): Int {

        ensureDefaultNotificationSettings() // Ensure notification settings are set

        // If requested, a stored status of 2 is replaced by status 3 together with sound 101
        if (isInitialCheck && getNotificationStatus(prayerTime, false) == 2) {
            // The inner call passes false, so the recursion stops after one level. Sunrise can be
            // rewritten too, but setDaltaraSoundId ignores sunrise, so only its status changes.
            setNotificationStatus2(prayerTime, 3)
            daltaraSoundsManager.get().setDaltaraSoundId(prayerTime, 101)
        }

        // Return the notification status for the specified prayer time
        return when (prayerTime) {
            // -1 means the key is absent. ensureDefaultNotificationSettings tests only the Fajr
            // key, so another prayer's key can still read -1 if only Fajr was stored. Types other
            // than the six listed return 0.
            Prayer.FAJR -> prayerSettingsManager.get().preferenceStore.get().getInt(-1, "PRAY_FAJR_ENABLE")
            Prayer.SUNRISE -> prayerSettingsManager.get().preferenceStore.get().getInt(
                -1,
                "PRAY_SUNRISE_ENABLE"
            )

            Prayer.DUHUR -> prayerSettingsManager.get().preferenceStore.get().getInt(-1, "PRAY_DUHUR_ENABLE")
            Prayer.ASSR -> prayerSettingsManager.get().preferenceStore.get().getInt(-1, "PRAY_ASR_ENABLE")
            Prayer.MAGHRIB -> prayerSettingsManager.get().preferenceStore.get().getInt(
                -1,
                "PRAY_MAGHRIB_ENABLE"
            )

            Prayer.ISHAA -> prayerSettingsManager.get().preferenceStore.get().getInt(-1, "PRAY_ISHA_ENABLE")
            else -> 0
        }
    }

    // Creates a PrayerTimesCalculator with specified coordinates and settings
    fun createCalculator(latitude: Double, longitude: Double): PrayerTimesCalculator =
        PrayerTimesCalculator(
            latitude,
            longitude,
            prayerConfigurationsRepository.get().prayerMethod,
            prayerSettingsManager.get().preferenceStore.get().getInt(
                DayLightSavingCorrection.getDefaultOffsetAdjustment().toInt(),
                "PRAYERS_CUSTOM_DAYLIGHT_SAVING_TIME"
            ) // Apply daylight saving adjustment
        )

    // Gets the reminder offset in minutes for the given prayer
    fun getReminderMinutes(prayerTime: Prayer) =
        prayerSettingsManager.get().run {
            // Defaults are 10 minutes, 0 for sunrise and -1 for other types. DaltaraAlarmScheduler
            // reads the same keys with its own inline defaults, so both must change together.
            when (prayerTime) {
                    Prayer.FAJR -> preferenceStore.get().getInt(10, "PRAYER_REMINDER_FAJR_IN_MINUTES")
                    Prayer.SUNRISE -> preferenceStore.get().getInt(0, "PRAYER_REMINDER_SUNRISE_IN_MINUTES")
                    Prayer.DUHUR -> preferenceStore.get().getInt(10, "PRAYER_REMINDER_DHUHR_IN_MINUTES")
                    Prayer.ASSR -> preferenceStore.get().getInt(10, "PRAYER_REMINDER_ASSR_IN_MINUTES")
                    Prayer.MAGHRIB -> preferenceStore.get().getInt(10, "PRAYER_REMINDER_MAGHRIB_IN_MINUTES")
                    Prayer.ISHAA -> preferenceStore.get().getInt(10, "PRAYER_REMINDER_ISHAA_IN_MINUTES")
                    else -> -1
                }
        }


    // Ensures default notification settings are set if not already configured
    fun ensureDefaultNotificationSettings() {
        // The Fajr key alone decides whether defaults are written. On first run every prayer is
        // set to 3 and sunrise to 0.
        if (prayerSettingsManager.get().preferenceStore.get().getInt(-1, "PRAY_FAJR_ENABLE") == -1) {
            setNotificationStatus2(Prayer.FAJR, 3)
            setNotificationStatus2(Prayer.SUNRISE, 0)
            setNotificationStatus2(Prayer.DUHUR, 3)
            setNotificationStatus2(Prayer.ASSR, 3)
            setNotificationStatus2(Prayer.MAGHRIB, 3)
            setNotificationStatus2(Prayer.ISHAA, 3)
        }
    }

    // Sets the notification status for a specific prayer time
    fun setNotificationStatus2(prayerTime: Prayer, status: Int) {

        // Types other than the six listed return without writing anything.
        when (prayerTime) {
            Prayer.FAJR -> prayerSettingsManager.get().preferenceStore.get().putInt("PRAY_FAJR_ENABLE", status)
            Prayer.SUNRISE -> prayerSettingsManager.get().preferenceStore.get().putInt(
                "PRAY_SUNRISE_ENABLE",
                status
            )

            Prayer.DUHUR -> prayerSettingsManager.get().preferenceStore.get().putInt("PRAY_DUHUR_ENABLE", status)
            Prayer.ASSR -> prayerSettingsManager.get().preferenceStore.get().putInt("PRAY_ASR_ENABLE", status)
            Prayer.MAGHRIB -> prayerSettingsManager.get().preferenceStore.get().putInt(
                "PRAY_MAGHRIB_ENABLE",
                status
            )

            Prayer.ISHAA -> prayerSettingsManager.get().preferenceStore.get().putInt("PRAY_ISHA_ENABLE", status)
            else -> return
        }
    }
}
