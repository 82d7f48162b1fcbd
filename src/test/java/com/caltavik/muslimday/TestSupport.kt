package com.caltavik.muslimday

import android.Manifest
import android.app.Activity
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import app.di.AppComponent2
import com.caltavik.muslimday.screen.launcher.LauncherActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone

/** What several tests share: waiting on the app's threads, WorkManager per test, Fajr ahead, the main screen at a place. */

/** Idles the main looper until [get] gives a value (Room and WorkManager answer from their own threads). */
fun <T : Any> await(get: () -> T?): T {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        get()?.let { return it }
        Thread.sleep(50)
    }
    error("timed out")
}

/** Runs the main looper while the database works on its own threads, until [done] or [ms] (Quran and reader tests). */
fun idleUntil(ms: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    } while (!done() && System.currentTimeMillis() < end)
}

/** WorkManager keeps its instance (and its view of the process) in statics through the suite: a new one for this test. */
fun freshWorkManager() {
    RuntimeEnvironment.getApplication().applicationInfo.processName = Application.getProcessName() // work runs only in the main process
    listOf("sDelegatedInstance", "sDefaultInstance")
        .forEach { WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
}

/**
 * Sets a default zone where it is about 3:48 now and returns the longitude (degrees) of a place on the equator there
 * whose Fajr (about 4:48 solar time) comes an hour from now, so it is still ahead today at whatever hour this runs.
 */
fun longitudeWithFajrAnHourAhead(): Double {
    val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    val shift = ((Math.round(3.8 - utc.get(Calendar.HOUR_OF_DAY) - utc.get(Calendar.MINUTE) / 60.0).toInt() + 11) % 24 + 24) % 24 - 11
    TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (if (shift < 0) "-" else "+") + Math.abs(shift)))
    val now = Calendar.getInstance()
    val fajrAt = now.get(Calendar.HOUR_OF_DAY) + now.get(Calendar.MINUTE) / 60.0 + 1
    return (((4.8 + now.timeZone.getOffset(now.timeInMillis) / 3_600_000.0 - fajrAt) % 24 + 36) % 24 - 12) * 15
}

/** A returning user's main screen, from the launcher, with the device's location at [latitude], [longitude]. */
fun mainScreenAt(latitude: Double, longitude: Double): ActivityController<Activity> {
    val app = RuntimeEnvironment.getApplication() as TheApplication
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    shadowOf(app.getSystemService(LocationManager::class.java)).run {
        setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude; it.longitude = longitude; it.time = System.currentTimeMillis()
        })
    }
    (app.generatedComponent() as AppComponent2).appSessionManagerProvider.get().run {
        incrementAppOpenCount()
        settingsManager.get().prefStore.get().putString("LOGIN_RESPONSE", "{}", true)
    }
    val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    val next = shadowOf(launcher).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
}
