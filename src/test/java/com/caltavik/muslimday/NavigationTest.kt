/*
 * Follows the app from LauncherActivity. start builds the launcher with an intent, takes the first
 * activity it started, builds that by class name, and idles the main looper. signedIn must run
 * before start to put the session into the signed-in state these tests expect of the main screen.
 * The tests walk onboarding's four button presses, switch bottom tabs and check which fragment is
 * visible, and pass a deep link to check that the Qibla screen is among those started.
 */
package com.caltavik.muslimday

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.di.AppComponent2
import com.caltavik.main.ui.screen.main.HomeFragment
import com.caltavik.main.ui.screen.main.MainNavigationActivity
import com.caltavik.muslimday.screen.launcher.LauncherActivity
import com.caltavik.onboarding.ui.guest_auth.GuestAuthActivity
import com.caltavik.onboarding.ui.onboarding.OnboardingActivity
import com.caltavik.posts.ui.screen.FavoritePostsFragment
import com.caltavik.qibla.ui.screen.QiblaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Moving through the app from its start: onboarding's steps, the main screen's tabs, a deep link. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    private val app get() = RuntimeEnvironment.getApplication() as TheApplication

    /** Starts the launcher with the intent and creates the screen it opens. */
    private fun start(intent: Intent = Intent()): Activity {
        // The default empty Intent is a plain launch with no data.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()
        val next = shadowOf(launcher).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        // Idling runs the work the new screen posted during setup.
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun signedIn() {
        val session = (app.generatedComponent() as AppComponent2).appSessionManagerProvider.get()
        session.incrementAppOpenCount()
        // An open count above zero and a stored LOGIN_RESPONSE of "{}" are the state the tests
        // treat as signed in.
        session.settingsManager.get().prefStore.get().putString("LOGIN_RESPONSE", "{}", true)
    }

    @Test
    fun onboardingWalksItsFourStepsThenLeadsToGuestSignIn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)
        val onboarding = start() as OnboardingActivity
        // Four presses, idling after each so the next step is in place before the next click.
        repeat(4) {
            onboarding.binding.button.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // After the last step, onboarding finishes and starts GuestAuthActivity.
        assertTrue(onboarding.isFinishing)
        assertEquals(GuestAuthActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)
    }

    @Test
    fun switchingTabsShowsEachTabsScreen() {
        signedIn()
        val main = start() as MainNavigationActivity
        val bar = main.mainNavigationController.bottomNavigation
        val tabs = main.mainNavigationController.tabs
        assertTrue(main.mainNavigationController.primary.value is HomeFragment && main.mainNavigationController.primary.value.isVisible)
        // Setting selectedItemId acts as a tap on that tab, and tabs[1] holds the favorites
        // screen.
        bar.selectedItemId = tabs[1].menuItemId
        shadowOf(Looper.getMainLooper()).idle()
        val favorites = main.mainNavigationController.secondary.value
        // The home fragment is hidden rather than removed, so it remains in primary with isVisible
        // false.
        assertTrue(favorites is FavoritePostsFragment && favorites.isVisible && !main.mainNavigationController.primary.value.isVisible)
        bar.selectedItemId = tabs[0].menuItemId
        shadowOf(Looper.getMainLooper()).idle()
        // The same favorites instance is now hidden and home shows again.
        assertTrue(main.mainNavigationController.primary.value.isVisible && !favorites.isVisible)
    }

    @Test
    fun deepLinkGivenToTheLauncherOpensItsScreen() {
        signedIn()
        val main = start(Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/qibla")))
        // Drains every activity the main screen started. The list doubles as the failure message.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertTrue(started.toString(), QiblaActivity::class.java.name in started)
    }
}
