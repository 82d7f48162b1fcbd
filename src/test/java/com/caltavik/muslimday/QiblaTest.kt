/*
 * Opens the qibla screen through a deep link, feeds a location and sensor readings through
 * Robolectric's shadows, and checks the shown bearing, the needle's turn and the permission alert.
 * openQibla() prepares permissions, GPS and a signed-in session, then starts the launcher with the
 * link. It builds the activity the launcher started, then the qibla activity that one started, and
 * searches nested fragments for QiblaFragment. With permission it waits for the bearing text;
 * without, it only idles, so the alert test sees the screen's first state.
 */
package com.caltavik.muslimday

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.animation.RotateAnimation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.di.AppComponent2
import com.caltavik.muslimday.screen.launcher.LauncherActivity
import com.caltavik.qibla.ui.screen.QiblaActivity
import com.caltavik.qibla.ui.screen.QiblaFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowToast
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.children

/** The qibla screen from the qibla deep link, with a location fed to the device's location manager. */
@RunWith(RobolectricTestRunner::class)
class QiblaTest {

    private val app get() = RuntimeEnvironment.getApplication() as TheApplication

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        var waited = 0
        // Each of up to 250 rounds sleeps 20 ms and moves the main looper clock 20 ms, so delayed
        // posts such as animations run too; it returns without failing on timeout.
        while (!done() && waited++ < 250) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    /** Signs in, feeds the location, opens the qibla deep link from the launcher and returns the qibla screen. */
    private fun openQibla(lat: Double, lng: Double, granted: Boolean = true): QiblaFragment {
        // Granted only when granted is true, which the alert test turns off.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix carries the current time, so it counts as recent; it goes to the location
        // manager's listeners and becomes its last known location.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
        val session = (app.generatedComponent() as AppComponent2).appSessionManagerProvider.get()
        session.incrementAppOpenCount()
        // Written before the launcher is built, so a stored login already exists when the launcher
        // runs.
        session.settingsManager.get().prefStore.get().putString("LOGIN_RESPONSE", "{}", true)
        // The launcher gets an ACTION_VIEW intent for the qibla link.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/qibla"))).setup().get()
        val next = shadowOf(launcher).nextStartedActivity
        // The next activity's class comes from the started intent rather than being named here, so
        // the cast to Class<Activity> is unchecked.
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        idle()
        // The activity built from the link starts the qibla activity; other started intents are
        // skipped.
        val opened = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == QiblaActivity::class.java.name }
        val qibla = Robolectric.buildActivity(QiblaActivity::class.java, opened).setup().visible().get() as FragmentActivity
        // A depth-first list of the fragments and all their nested child fragments, so
        // QiblaFragment is found at any depth.
        fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        val fragment = all(qibla.supportFragmentManager.fragments).filterIsInstance<QiblaFragment>().single()
        // A bearing is expected only with permission; without it, one idle is enough.
        if (granted) waitFor { fragment.binding.bearingView.text.isNotEmpty() } else idle()
        return fragment
    }

    private fun bearing(fragment: QiblaFragment) = fragment.binding.bearingView.text.toString().substringBefore('°').toDouble()

    @Test
    fun londonShowsABearingOfAbout119() {
        val fragment = openQibla(51.5074, -0.1278)
        val text = fragment.binding.bearingView.text.toString()
        assertTrue(text, text.endsWith("° N"))
        assertEquals(text, 119.0, bearing(fragment), 0.5)
    }

    @Test
    fun headingFromAccelerometerAndMagnetometerTurnsTheNeedleInNewYork() {
        val sensors = app.getSystemService(SensorManager::class.java)!!
        val fragment = openQibla(40.7128, -74.0060)
        // New York's bearing, within one degree, before any sensor event.
        assertEquals(58.5, bearing(fragment), 1.0)
        // The device lies flat facing 30° east of north: gravity along z, the field's north part at -30° from y.
        val field = floatArrayOf(-20f * Math.sin(Math.toRadians(30.0)).toFloat(), 20f * Math.cos(Math.toRadians(30.0)).toFloat(), -40f)
        // Events go to every registered listener, so the fragment's compass receives the field and
        // then gravity.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD), field).build())
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER), floatArrayOf(0f, 0f, 9.81f)).build())
        // The needle gets an animation once a heading has been worked out from both readings.
        waitFor { fragment.binding.ivQiblaArrow.animation != null }
        // The azimuth comes out at 30°, within 0.5.
        assertEquals(30f, fragment.compassState!!.azimuth!!.degrees, 0.5f)
        // mFromDegrees is RotateAnimation's private start angle, read here by reflection.
        val turn = RotateAnimation::class.java.getDeclaredField("mFromDegrees").apply { isAccessible = true }
            .getFloat(fragment.binding.ivQiblaArrow.animation)
        // The needle starts at the qibla angle minus the heading; with an angle near 58.5 that is
        // about 28.5.
        assertEquals(fragment.qiblaAngle!! - 30f, turn, 0.5f)
    }

    @Test
    fun withoutPermissionTheAlertAsksForLocation() {
        val fragment = openQibla(51.5074, -0.1278, granted = false)
        val alert = fragment.binding.screenAlertView
        // Without permission the alert is shown.
        assertEquals(View.VISIBLE, alert.visibility)
        // Walks the alert's view tree level by level, and a level with no children ends the
        // sequence, so first() finds the first Button breadth-first.
        val views = generateSequence(listOf<View>(alert)) { level -> level.flatMap { (it as? ViewGroup)?.children.orEmpty() }.ifEmpty { null } }.flatten()
        views.first { it is Button }.performClick()
        idle()
        // Pressing the button shows the location-needed toast.
        assertEquals(app.getString(com.caltavik.qibla.R.string.permission_location_needed_compass_quib), ShadowToast.getTextOfLatestToast())
        // ShadowActivity records the last permission request; fine location must be among its
        // permissions, which the failure message lists.
        val asked = shadowOf(fragment.requireActivity()).lastRequestedPermission
        assertTrue(asked.requestedPermissions.toList().toString(), Manifest.permission.ACCESS_FINE_LOCATION in asked.requestedPermissions)
    }
}
