package com.caltavik.muslimday

import android.app.Activity
import android.content.Intent
import app.di.AppComponent2
import com.caltavik.main.ui.screen.main.MainNavigationActivity
import com.caltavik.muslimday.screen.launcher.LauncherActivity
import com.caltavik.onboarding.ui.guest_auth.GuestAuthActivity
import com.caltavik.onboarding.ui.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start as Android runs it: TheApplication (named in the manifest) builds the graph, the launcher routes, and
 * the screen it opens is created. README: the start command prints which screen is showing.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun launch(createScreen: Boolean = true): Intent {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val next = shadowOf(launcher).nextStartedActivity
        if (!createScreen) return next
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
    fun laterLaunchOpensGuestSignInUntilALoginIsSaved() {
        val app = RuntimeEnvironment.getApplication() as TheApplication
        val session = (app.generatedComponent() as AppComponent2).appSessionManagerProvider.get()
        session.incrementAppOpenCount()
        assertEquals(GuestAuthActivity::class.java.name, launch(createScreen = false).component!!.className)
        session.settingsManager.get().prefStore.get().putString("LOGIN_RESPONSE", "{}", true)
        assertEquals(MainNavigationActivity::class.java.name, launch().component!!.className)
    }
}
