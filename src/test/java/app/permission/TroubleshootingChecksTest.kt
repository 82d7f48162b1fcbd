/*
 * Runs PermissionViewModel's troubleshooting check under Robolectric and inspects the SuccessState
 * it ends in. Each test sets the device state first (notification volume, and in the second test
 * the location grants) and then calls checked(). State changed after checked() plays no part in
 * that run, so the order matters.
 */
package app.permission

import android.Manifest
import android.media.AudioManager
import app.alarm.ForegroundServiceAlarm
import app.prefs.PreferenceStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TroubleshootingChecksTest {
    private val app = RuntimeEnvironment.getApplication()
    private val audio = app.getSystemService(AudioManager::class.java)!!

    /**
     * Builds a fresh view model on each call. runBlocking waits for runItemCheck to finish, so
     * uiState already holds its final value, and the cast fails the test if that value is not a
     * SuccessState.
     */
    private fun checked(): SuccessState {
        val viewModel = PermissionViewModel(app, ForegroundServiceAlarm(app, PreferenceStore(app, null)))
        runBlocking { runItemCheck(viewModel) }
        return viewModel.uiState.value as SuccessState
    }

    @Test
    fun deniedItemsCarryTheirFixAndSilentNotificationsShowAsTooLow() {
        audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 0, 0)

        val state = checked()

        assertTrue(state.isTooLowNotificationSound)
        assertEquals(5, state.permissions.size)
        assertTrue(state.permissions.none { it.action === ItemAction.Pending })
        // Item 2 is the one that the location grant in the next test turns Granted.
        assertTrue(state.permissions[2].action is Denied)
        // Dispatching item 4's action starts an activity, which Robolectric records as the next
        // started activity.
        state.permissions[4].action.dispatch()
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun grantedLocationPermissionAndAudibleNotificationsPass() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, audio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION), 0)

        val state = checked()

        assertFalse(state.isTooLowNotificationSound)
        // assertSame, because Granted is a single object and is compared by identity.
        assertSame(Granted, state.permissions[2].action)
    }
}
