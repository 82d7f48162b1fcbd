package com.caltavik.muslimday

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import backend.StandInBackend
import app.di.AppComponent2
import com.caltavik.main.ui.screen.main.MainNavigationActivity
import com.caltavik.muslimday.screen.launcher.LauncherActivity
import com.caltavik.onboarding.ui.guest_auth.GuestAuthActivity
import com.caltavik.onboarding.ui.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start as Android runs it: TheApplication (named in the manifest) builds the graph, the launcher routes, and
 * the screen it opens is created; the guest screen registers against the stand-in backend (stubs/backend). README: the
 * start command prints which screen is showing.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun launch(): Intent {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val next = shadowOf(launcher).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screenClass = Class.forName(next.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(screenClass, next).setup().get()
        println("Showing: " + screen.javaClass.simpleName)
        return next
    }

    @Test
    fun firstLaunchOpensOnboarding() {
        assertEquals(OnboardingActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun laterLaunchRegistersTheGuestAndOpensTheMainScreenWithTheSavedLogin() {
        val backend = StandInBackend().start()
        System.setProperty("muslimday.api.url", backend.url)
        val app = RuntimeEnvironment.getApplication() as TheApplication
        val session = (app.generatedComponent() as AppComponent2).appSessionManagerProvider.get()
        session.incrementAppOpenCount()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        assertEquals(GuestAuthActivity::class.java.name, launch().component!!.className)
        // The guest screen starts the main screen and registers the device against the stand-in, which saves the login.
        assertEquals(MainNavigationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val prefs = session.settingsManager.get().prefStore.get()
        var waited = 0
        while (prefs.getString("LOGIN_RESPONSE", "").isNullOrEmpty() && waited++ < 500) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        backend.stop()
        System.clearProperty("muslimday.api.url")
        val login = prefs.getString("LOGIN_RESPONSE", "")
        assertTrue(login, login!!.contains("access_token"))
        assertEquals(MainNavigationActivity::class.java.name, launch().component!!.className)
    }
}
