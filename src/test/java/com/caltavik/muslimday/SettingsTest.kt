/*
 * Opens settings screens the way the app does and drives each row's handler directly against
 * StandInBackend. Because JUnit makes a new instance per test, each test gets its own backend.
 * signIn() must run before a screen that talks to the backend; it sets the API URL system property
 * and registers a guest, and stop() clears that property again. Assertions then read stored
 * preferences, scheduled alarms, started intents or what the backend received. waitFor polls the
 * main looper with short sleeps, giving background requests time to arrive before the check fails.
 */
package com.caltavik.muslimday

import android.app.AlarmManager
import android.app.Application
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.util.TypedValue
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.account.model.AuthResponse
import app.debug.NetworkDetailsInterceptor
import app.di.AppComponent2
import app.di.ServiceFactory
import app.feedback2.PostEventRequest
import app.session2.RequestContinuation
import app.settings.items.ItemGroup
import app.settings.items.ItemState
import app.settings.items.LanguageItem
import backend.StandInBackend
import com.caltavik.duas.data.alarms.AdhkarReminderReceiver
import com.caltavik.main.ui.screen.main.HomeFragment
import com.caltavik.main.ui.screen.main.MainNavigationActivity
import com.caltavik.muslimday.screen.launcher.LauncherActivity
import com.caltavik.onboarding.ui.guest_auth.GuestAuthActivity
import com.caltavik.settings.ui.screen.account.AccountSettingsFragment
import com.caltavik.settings.ui.screen.developer.DeveloperOptionsFragment
import com.caltavik.settings.ui.screen.duas.DuasSettingsFragment
import com.caltavik.settings.ui.screen.feedback.FeedbackFragment
import com.caltavik.settings.ui.screen.language.LanguageSettingsFragment
import com.caltavik.settings.ui.screen.main.SettingsActivity
import com.caltavik.settings.ui.screen.main.SettingsFragment
import com.caltavik.settings.ui.screen.notifications.NotificationSettingsFragment
import com.caltavik.settings.ui.screen.popup.PopupSettingsFragment
import com.caltavik.settings.ui.screen.verification.VerifyAccountFragment
import com.caltavik.sharedui.dialogs.AppGeneralDialog
import com.caltavik.sharedui.views.screen.webview.WebViewActivity
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import launchers.SettingsLauncher
import okhttp3.OkHttpClient
import org.junit.After
import org.greenrobot.eventbus.EventBus
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/** The settings list, opened from the home screen's toolbar, and each screen its rows open, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * The backend starts while the test instance is constructed and is stopped in stop(), once per
     * test method.
     */
    private val backend = StandInBackend().start()
    private val app get() = RuntimeEnvironment.getApplication() as TheApplication
    private val graph get() = app.generatedComponent() as AppComponent2
    /**
     * Resolved on each access from the current application's settings manager.
     */
    private val prefs get() = graph.appSettingsManagerProvider.get().preferences.get()

    /** Screens left by earlier tests in this sandbox stay subscribed to the app-wide EventBus: each test starts with a fresh one. */
    @Before
    fun freshEventBus() = EventBus::class.java.getDeclaredField("defaultInstance").run { isAccessible = true; set(null, null) }

    /**
     * Captured when the test instance is created, before any test changes the default zone, so
     * stop() can put it back.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun stop() {
        backend.stop()
        // Clearing the URL property keeps a later test from reaching this test's stopped backend.
        System.clearProperty("muslimday.api.url")
        TimeZone.setDefault(zone)
    }

    /**
     * Runs only work already queued on the main looper; it does not advance the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Tries at most 300 times, idling and then sleeping 20 ms each time, which is roughly six
     * seconds. The final assertTrue evaluates the condition once more and fails the test if it
     * still does not hold.
     */
    private fun waitFor(condition: () -> Boolean) {
        var waited = 0
        while (!condition() && waited++ < 300) { idle(); Thread.sleep(20) }
        assertTrue(condition())
    }

    /** A guest registered with the stand-in backend, as the guest sign-in screen does. */
    private fun signIn() {
        System.setProperty("muslimday.api.url", backend.url)
        graph.appSessionManagerProvider.get().incrementAppOpenCount()
        // asFlow().last() blocks until the flow completes, so the guest session is stored before
        // any screen opens.
        runBlocking { RequestContinuation(1, graph.authRepositoryProvider.get(), PostEventRequest("Pixel", "device-1", 0)).asFlow().last() }
    }

    /** Opens the settings screen on a page the way the app's openers do (SettingsLauncher's redirection extra). */
    private fun open(key: String, signingIn: Boolean = true): SettingsActivity {
        if (signingIn) signIn()
        // The activity is only built, never set up. It exists to capture the intent that
        // SettingsLauncher starts.
        val from = Robolectric.buildActivity(android.app.Activity::class.java).get()
        SettingsLauncher.openSettings(from, key)
        // nextStartedActivity consumes the captured intent. idle() then runs the fragment
        // transactions that show the requested page.
        return Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(from).nextStartedActivity).setup().get().also { idle() }
    }

    /**
     * The most recently added fragment, which is the page just opened.
     */
    private fun SettingsActivity.top(): Fragment = supportFragmentManager.fragments.last()

    private fun rows(list: com.caltavik.settings.ui.base.BaseSettingsListFragment): List<ItemState> {
        waitFor { list.getAdapter().getItems().isNotEmpty() }
        // Groups are flattened one level into their items. Any other kind of item fails the cast
        // to ItemState.
        return list.getAdapter().getItems().flatMap { if (it is ItemGroup) it.list else listOf(it as ItemState) }
    }

    private fun switchOf(list: com.caltavik.settings.ui.base.BaseSettingsListFragment, id: Int, on: Boolean) =
        list.onSwitchChanged(on, rows(list).single { it.switch.id == id }, CheckBox(app))

    @Test
    fun listOpensFromHomeAndEachRowOpensItsScreen() {
        signIn()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        idle()
        val home = main.mainNavigationController.primary.value as HomeFragment
        // performIdentifierAction returns true only if the menu handled the settings item. The
        // next started intent carries the redirection "NONE", meaning the plain list.
        assertTrue(home.binding.toolbar.toolbar.menu.performIdentifierAction(com.caltavik.main.R.id.action_settings, 0))
        val next = shadowOf(main).nextStartedActivity
        assertEquals("NONE", next.getStringExtra("intent_settings_redirection"))
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, next).setup().get().also { idle() }
        val list = settings.top() as SettingsFragment
        val rows = rows(list).associateBy { it.clickRedirectTo }
        mapOf("NOTIFICATIONS" to NotificationSettingsFragment::class.java, "DUAA_SETTINGS" to DuasSettingsFragment::class.java,
            "LANGUAGE" to LanguageSettingsFragment::class.java, "FEEDBACK" to FeedbackFragment::class.java,
            "POPUP_SETTINGS" to PopupSettingsFragment::class.java, "ACCOUNT_SETTINGS" to AccountSettingsFragment::class.java,
            "DEVELOPER_OPTIONS" to DeveloperOptionsFragment::class.java).forEach { (key, screen) ->
            list.onItemSelected(rows.getValue(key))
            idle()
            assertTrue(key, screen.isInstance(settings.top()) && settings.top().isResumed)
            settings.supportFragmentManager.popBackStackImmediate()
        }
        list.onItemSelected(rows.getValue("SHARE_THE_APP"))
        // The last three rows start activities rather than fragments: a share chooser, a store
        // details link and WebViewActivity.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(settings).nextStartedActivity.action)
        list.onItemSelected(rows.getValue("RATE_APP"))
        assertTrue(shadowOf(settings).nextStartedActivity.data.toString().contains("details?id=com.example.prayerapp"))
        list.onItemSelected(rows.getValue("TERMS_AND_CONDITIONS"))
        assertEquals(WebViewActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun timeFormatSwitchIsStoredAndRecreatesTheScreen() {
        val settings = open("NONE")
        switchOf(settings.top() as SettingsFragment, 42, true)
        assertTrue(graph.appSettingsManagerProvider.get().is24HoursFormat)
        idle()
        // Storing the preference alone is not enough: the activity must also be destroyed, since
        // it is recreated to read the new value.
        assertTrue(settings.isDestroyed) // recreated to read it
    }

    @Test
    fun themeSwitchIsStoredAndRecreatesTheScreen() {
        val settings = open("NONE")
        switchOf(settings.top() as SettingsFragment, 10, true)
        assertTrue(graph.appSettingsManagerProvider.get().isDarkThemeEnabled)
        idle()
        assertTrue(settings.isDestroyed) // recreated to read it
    }

    @Test
    fun sleepReminderAt2230SetsItsAlarm() {
        freshWorkManager()
        // The worker sets 22:30 on today's date and a time already past is not set: a zone where it is now about noon.
        val shift = 12 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (if (shift < 0) "-" else "+") + Math.abs(shift)))
        // Exact alarms must be allowed, or the reminder cannot be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val screen = open("NOTIFICATIONS").top() as NotificationSettingsFragment
        screen.onIndicatorClicked(CheckBox(app), rows(screen).single { it.indicator.type == 3 })
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(22, 30)
        // Confirming the picker sets 22:30. Turning on the row's switch then schedules the alarm.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        switchOf(screen, 52, true)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        waitFor { alarms.scheduledAlarms.any { shadowOf(it.operation).savedIntent.component?.className == AdhkarReminderReceiver::class.java.name } }
        // The trigger time is read back in the shifted default zone, so it must come out as 22:30
        // local time.
        val at = Calendar.getInstance().apply { timeInMillis = alarms.scheduledAlarms.first { shadowOf(it.operation).savedIntent.component?.className == AdhkarReminderReceiver::class.java.name }.triggerAtTime }
        assertEquals(22 to 30, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))
    }

    @Test
    fun duasShowTheChosenPartAndTheChoiceIsReadBack() {
        val screen = open("DUAA_SETTINGS").top()
        screen.requireView().findViewById<android.widget.RadioButton>(com.caltavik.settings.R.id.radio_english)!!.performClick()
        assertTrue(graph.appSettingsManagerProvider.get().preferences.get().getBoolean("SHOW_DUAA_TRANSLATION_1", false))
        // signingIn is false because the session from the first open is still stored. The radio
        // buttons must reflect the stored choice, with English checked and Arabic not.
        val again = open("DUAA_SETTINGS", signingIn = false).top().requireView()
        assertTrue(again.findViewById<android.widget.RadioButton>(com.caltavik.settings.R.id.radio_english)!!.isChecked)
        assertTrue(!again.findViewById<android.widget.RadioButton>(com.caltavik.settings.R.id.radio_arabic)!!.isChecked)
    }

    @Test
    fun popupTextSize25ShowsInThePreviewAndIsReadBack() {
        val screen = open("POPUP_SETTINGS").top() as PopupSettingsFragment
        screen.binding.textSizeChooser.slider.value = 25f
        // The preview must show a TextView whose size equals 25 sp converted to pixels with the
        // current display metrics; the float comparison is exact.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25f, app.resources.displayMetrics)
        val texts = generateSequence(listOf<android.view.View>(screen.binding.popupView)) { level ->
            level.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<TextView>().toList()
        assertTrue(texts.any { it.textSize == px })
        // 25 is the largest: the icon that raises the size (the chooser binding's rightIcon) keeps it there.
        screen.binding.textSizeChooser.findViewById<android.view.View>(com.caltavik.sharedui.R.id.iv_text_small)!!.performClick()
        assertEquals(25f, screen.binding.textSizeChooser.slider.value)
        val again = open("POPUP_SETTINGS").top() as PopupSettingsFragment
        // A freshly opened screen reads the size back as 25.
        assertEquals(25f, again.binding.textSizeChooser.slider.value)
    }

    @Test
    fun feedbackIsRequiredAndReachesTheBackend() {
        val screen = open("FEEDBACK").top() as FeedbackFragment
        // Without advancing two seconds of looper time, the tap would be swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // the button takes one tap a second
        screen.binding.button.performClick()
        // An empty field sets this error on the edit text and sends nothing.
        assertEquals("This field is required", screen.binding.editText.error)
        screen.binding.editText.setText("Please add a qibla widget")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        screen.binding.button.performClick()
        // The backend records the feedback as pairs whose second value is the message text.
        waitFor { backend.feedback.any { it.second == "Please add a qibla widget" } }
    }

    @Test
    fun developerNetworkDetailsSwitchIsReadWhenTheClientIsBuilt() {
        val screen = open("DEVELOPER_OPTIONS").top() as DeveloperOptionsFragment
        switchOf(screen, 62, true)
        // A client built after the switch is turned on must include NetworkDetailsInterceptor.
        val client = ServiceFactory(graph, 65, 2).get() as OkHttpClient
        assertTrue(client.interceptors.any { it is NetworkDetailsInterceptor })
    }

    @Test
    fun languageChoiceIsStoredAndApplied() {
        val settings = open("LANGUAGE")
        val screen = settings.top() as LanguageSettingsFragment
        val english = screen.getAdapter().getItems().filterIsInstance<LanguageItem>().first { it.language == "en" }
        // The list's handler is called directly with no view and position 0, since only the item
        // is needed.
        screen.onItemClicked(null, english, 0)
        idle()
        assertEquals("en", prefs.getString("PREFERENCE_KEY_APP_LANGUAGE", ""))
        // The activity is destroyed so that it reopens in the chosen language.
        assertTrue(settings.isDestroyed) // refreshed in the chosen language
    }

    @Test
    fun accountGenderAndDateOfBirthAreSavedOnTheBackendAndAnUnverifiedGuestCanVerify() {
        val screen = open("ACCOUNT_SETTINGS").top() as AccountSettingsFragment
        val rows = rows(screen)
        screen.updateGender(profile.Gender.FEMALE) // what the gender row's menu does on "female"
        val user = { backend.profiles.values.single() }
        // The backend's single profile must record the gender field with a value containing "2"
        // after the change.
        waitFor { user().get("gender")?.toString()?.contains("2") == true }
        screen.onIndicatorClicked(CheckBox(app), rows.single { it.indicator.type == 2 })
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker's month is zero-based: 1990, 4, 12 is 12 May 1990, sent to the backend as
        // "1990-05-12".
        picker.updateDate(1990, 4, 12)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { user().get("dob")?.asString == "1990-05-12" }
        screen.onItemSelected(rows.single { it.clickRedirectTo == "PROFILE_VERIFY_ACCOUNT" }) // a guest is unverified
        idle()
        assertTrue(screen.parentFragmentManager.fragments.any { it is VerifyAccountFragment && it.isResumed })
        // Opened again, the screen loads the profile from the backend into the stored session. (The date is sent with the
        // session's user, which may not have taken the new gender yet: only the date is checked.)
        prefs.putString("LOGIN_RESPONSE", prefs.getString("LOGIN_RESPONSE", "")!!.replace("\"user\":{", "\"user\":{\"dob\":\"stale\","), true)
        open("ACCOUNT_SETTINGS", signingIn = false)
        waitFor { Gson().fromJson(prefs.getString("LOGIN_RESPONSE", ""), AuthResponse::class.java).user?.dob == "1990-05-12" }
    }

    @Test
    fun logoutEndsTheSessionAndReturnsToGuestSignIn() {
        val settings = open("NONE")
        // The token is read before logging out, so it can be replayed against the backend
        // afterwards.
        val token = Gson().fromJson(prefs.getString("LOGIN_RESPONSE", ""), AuthResponse::class.java).accessToken
        val list = settings.top() as SettingsFragment
        list.onItemSelected(rows(list).single { it.clickRedirectTo == "LOGOUT" })
        idle()
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<AppGeneralDialog>().single().requireView()
        dialog.findViewById<android.view.View>(com.caltavik.sharedui.R.id.positiveButton)!!.performClick() // the "log out" button
        // peek does not consume the intent. The wait ends once the app has started guest sign-in.
        waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == GuestAuthActivity::class.java.name }
        assertEquals("", prefs.getString("LOGIN_RESPONSE", ""))
        val me = URL(backend.url + "auth/me").openConnection() as HttpURLConnection
        me.setRequestProperty("Authorization", "bearer $token")
        // Reusing the old token must be refused with 401, so the session is ended on the backend
        // as well as cleared locally.
        assertEquals(401, me.responseCode)
    }
}
