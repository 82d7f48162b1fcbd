package com.caltavik.muslimday

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.VibratorManager
import androidx.work.impl.WorkManagerImpl
import app.di.AppComponent2
import app.geo.Coordinates
import calculation.Prayer
import names.PrayerNames
import com.caltavik.muslimday.receivers.BootReceiver
import com.caltavik.muslimday.screen.launcher.LauncherActivity
import com.caltavik.prayer.data.service.DaltaraService
import com.caltavik.prayer.data.service.PreDaltaraService
import com.google.gson.Gson
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The adhan: its alarms from the start and on boot, and the adhan service that an alarm starts, by the prayer's mode. */
@RunWith(RobolectricTestRunner::class)
class AdhanTest {
    private val zone = TimeZone.getDefault()
    private val app get() = RuntimeEnvironment.getApplication() as TheApplication
    private val graph get() = app.generatedComponent() as AppComponent2
    private var longitude = 0.0

    /** A zone where it is about 3:48 now, and a longitude on the equator whose Fajr comes an hour from now (as DuasTest). */
    @Before
    fun placeFajrAnHourAhead() {
        longitude = longitudeWithFajrAnHourAhead()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        freshWorkManager()
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)


    /** The alarms that start [service], in time order. */
    private fun alarms(service: Class<*>): List<ScheduledAlarm> = shadowOf(app.getSystemService(AlarmManager::class.java))
        .scheduledAlarms.filter { shadowOf(it.operation).savedIntent.component?.className == service.name }.sortedBy { it.triggerAtTime }

    /** The device boots with the place saved as the app saves a location. */
    private fun boot(): List<ScheduledAlarm> {
        graph.locationTrackerProvider.get().appSettingsManager.get().preferenceStore.get()
            .putString("LAST_SAVED_LAT_LNG", Gson().toJson(Coordinates(0.0, longitude)), true)
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        return alarms(DaltaraService::class.java)
    }

    @Test
    fun fromTheStartTheNextPrayersAlarmIsSetAtItsTime() {
        mainScreenAt(0.0, longitude)
        val alarm = await { alarms(DaltaraService::class.java).firstOrNull() }
        assertEquals(graph.prayerTimesProviderProvider.get().getTodayPrayerTimes()!!.fajr.timestamp, alarm.triggerAtTime)
    }

    @Test
    fun bootSetsEachPrayersAlarmAndTheReminderBeforeIt() {
        val times = boot().map { it.triggerAtTime }
        val today = graph.prayerTimesProviderProvider.get().getTodayPrayerTimes()!!
        assertEquals(listOf(today.fajr, today.duhur, today.assr, today.maghrib, today.ishaa).map { it.timestamp }, times)
        val reminder = alarms(PreDaltaraService::class.java).first()
        assertEquals(today.fajr.timestamp - TimeUnit.MINUTES.toMillis(10), reminder.triggerAtTime)
        // The reminder's alarm shows the prayer's name with the minutes left.
        val shown = Robolectric.buildService(PreDaltaraService::class.java, shadowOf(reminder.operation).savedIntent).create().startCommand(0, 1).get()
        assertEquals(PrayerNames.displayName(Prayer.FAJR, app), shadowOf(shown).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(app.getString(2131952143, "10"), shadowOf(shown).lastForegroundNotification.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun theAlarmStartsTheAdhanWhichPlaysOrVibratesByTheModeAndStopEndsIt() {
        shadowOf(app.getSystemService(AlarmManager::class.java)).fireAlarm(boot().first())
        val fired = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == DaltaraService::class.java.name }
        val sound = graph.daltaraSoundsManagerProvider.get().getDaltaraSound(Prayer.FAJR).rawRes
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/$sound"), ShadowMediaPlayer.MediaInfo())
        // Sound mode (3, Fajr's default): the adhan plays under an ongoing notification with its Stop action.
        val service = Robolectric.buildService(DaltaraService::class.java, fired).create().startCommand(0, 1)
        val adhan = service.get()
        assertTrue(adhan.daltaraPlayer.player!!.isPlaying)
        val stop = shadowOf(adhan).lastForegroundNotification.actions.single()
        assertEquals(app.getString(2131951646), stop.title)
        val onStop = shadowOf(stop.actionIntent).savedIntent
        (Class.forName(onStop.component!!.className).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, onStop)
        assertEquals(DaltaraService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        val player = adhan.daltaraPlayer.player!!
        service.destroy() // as the system does once the service is stopped: the player is stopped and released
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        // Vibration mode (1): it vibrates, plays nothing, leaves its notification without Stop and ends itself.
        graph.prayerTimesProviderProvider.get().setNotificationStatus2(Prayer.FAJR, 1)
        val quiet = Robolectric.buildService(DaltaraService::class.java, fired).create().startCommand(0, 2).get()
        assertNull(quiet.daltaraPlayer.player)
        assertTrue(shadowOf(app.getSystemService(VibratorManager::class.java)!!.defaultVibrator).isVibrating)
        assertTrue(shadowOf(quiet).lastForegroundNotification.actions.isNullOrEmpty())
        assertTrue(shadowOf(quiet).isStoppedBySelf)
    }
}
