/*
 * Checks popup reminders from the home screen's quick-access row. mainScreen signs in and opens
 * the main screen; tapQuickAccess waits for the quick-access row to be bound, then clicks one of
 * its six items; popupAlarm finds the scheduled alarm whose PendingIntent targets PopupReceiver.
 * Tests add popups through the list's dialog, switch the alarm on, off and between intervals, and
 * call the receiver directly to see which service it starts under each overlay permission and lock
 * state. waitFor polls by idling the main looper and sleeping, so work finished on other threads
 * can post its results.
 */
package com.caltavik.muslimday

import android.app.AlarmManager
import android.app.Service
import android.content.Intent
import android.os.Looper
import android.app.KeyguardManager
import android.view.View
import android.view.ViewGroup
import app.database2.PopupDao
import app.popup3.PopupEntity
import com.caltavik.popupreminder.ui.views.PopupView
import java.util.Date
import kotlinx.coroutines.runBlocking
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent2
import app.popup2.PopupEntityWrapper
import app.quickaccess.QuickAccessViewHolder
import popups.AddPopupViewHolder
import com.caltavik.main.ui.screen.main.HomeFragment
import com.caltavik.main.ui.screen.main.MainNavigationActivity
import com.caltavik.muslimday.screen.launcher.LauncherActivity
import com.caltavik.popupreminder.data.receiver.PopupReceiver
import com.caltavik.popupreminder.ui.screen.popups.PopupListActivity
import com.caltavik.popupreminder.ui.screen.popups.PopupListFragment
import com.caltavik.popupreminder.ui.views.PopupThekerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

/** Popup reminders from the home screen's quick access: the list, its add, the interval alarm, the receiver. */
@RunWith(RobolectricTestRunner::class)
class PopupTest {

    private val app get() = RuntimeEnvironment.getApplication() as TheApplication
    private val graph get() = app.generatedComponent() as AppComponent2
    /**
     * The AlarmManager shadow records every scheduled alarm with its interval and PendingIntent.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    private fun waitFor(condition: () -> Boolean) {
        var waited = 0
        // waited++ < 300 allows 300 rounds of idle plus 20 ms, about 6 s, and stops early once the
        // condition holds.
        while (!condition() && waited++ < 300) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Asserting again makes a timed-out wait fail the test instead of continuing.
        assertTrue(condition())
    }

    /** Signs in and opens the main screen. */
    private fun mainScreen(): MainNavigationActivity {
        val session = graph.appSessionManagerProvider.get()
        session.incrementAppOpenCount()
        session.settingsManager.get().prefStore.get().putString("LOGIN_RESPONSE", "{}", true)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        return Robolectric.buildActivity(MainNavigationActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
    }

    /** Taps the home quick-access item at index 1..6 (list, pause, resume, off, duas, start). */
    private fun tapQuickAccess(main: MainNavigationActivity, item: Int) {
        // The home fragment's RecyclerView. The !! fails if the view lacks that id.
        val list = (main.mainNavigationController.primary.value as HomeFragment).requireView()
            .findViewById<RecyclerView>(com.caltavik.main.R.id.recyclerView)!!
        // Set inside the condition at the moment the row is found.
        lateinit var row: QuickAccessViewHolder
        waitFor {
            // Measuring and laying out on every round gives the list a size, so it binds rows as
            // their items arrive.
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
                .filterIsInstance<QuickAccessViewHolder>().firstOrNull()?.also { row = it } != null
        }
        // Item numbers start at 1, so item 1 is index 0.
        listOf(row.binding.item1, row.binding.item2, row.binding.item3, row.binding.item4, row.binding.item5, row.binding.item6)[item - 1]
            .root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns null when no scheduled alarm's saved intent names PopupReceiver.
     */
    private fun popupAlarm() = alarms.scheduledAlarms.firstOrNull { shadowOf(it.operation).savedIntent.component?.className == PopupReceiver::class.java.name }

    @Test
    fun quickAccessOpensTheListWhichAddsAPopupWithTextAndRefusesAnEmptyOne() {
        val main = mainScreen()
        tapQuickAccess(main, 1)
        // The click only recorded the intent, and building an activity from it opens the popup
        // list.
        val screen = Robolectric.buildActivity(PopupListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<PopupListFragment>().single()
        // The list's last row, its add button.
        val list = fragment.binding.recyclerView
        lateinit var add: View
        // The add button lives in the AddPopupViewHolder, the list's last row, which is bound only
        // after items load.
        waitFor {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
                .filterIsInstance<AddPopupViewHolder>().firstOrNull()?.also { add = it.itemView.requireViewById<View>(com.caltavik.popupreminder.R.id.button_add) } != null
        }
        add.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The add button shows its dialog as a fragment of the list activity.
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<PopupThekerDialog>().single()
        dialog.binding.confirmButton.performClick()
        assertEquals("Please enter a valid inputs", ShadowToast.getTextOfLatestToast())
        // An empty text is refused with a toast, and the dialog stays added.
        assertTrue(dialog.isAdded)
        dialog.binding.editText.setText("SubhanAllah")
        dialog.binding.confirmButton.performClick()
        // Waits for the saved popup to reach the adapter.
        waitFor { fragment.adapter.getItems().any { it is PopupEntityWrapper && it.popupEntity.text == "SubhanAllah" } }
        // The asset's three built-in popups and the one added.
        assertEquals(listOf(false, false, false, true), fragment.adapter.getItems().filterIsInstance<PopupEntityWrapper>().map { it.popupEntity.isPersonal }.sorted())
    }

    @Test
    fun quickAccessAndTheIntervalChoiceSetTheAlarmAndOffCancelsIt() {
        ShadowSettings.setCanDrawOverlays(true)
        val main = mainScreen()
        tapQuickAccess(main, 4)
        // Item 4, off, leaves no popup alarm.
        assertNull(popupAlarm())
        tapQuickAccess(main, 6)
        // Item 6, start, sets a repeating alarm of 60 × 60,000 = 3,600,000 ms.
        assertEquals(60 * 60_000L, popupAlarm()!!.interval)
        tapQuickAccess(main, 2)
        // Item 2, pause, cancels it, and item 3, resume, restores the hourly interval.
        assertNull(popupAlarm())
        tapQuickAccess(main, 3)
        assertEquals(60 * 60_000L, popupAlarm()!!.interval)
        val screen = Robolectric.buildActivity(PopupListActivity::class.java, Intent(main, PopupListActivity::class.java)).setup().get()
        val chooser = screen.supportFragmentManager.fragments.filterIsInstance<PopupListFragment>().single()
            .binding.intervalInclude.intervalSelectionView
        // The chooser's interval rows sit two ViewGroups down, under its first child's first
        // child.
        val rows = ((chooser.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup)
        rows.getChildAt(1).performClick()
        // Row 1 sets 30 × 60,000 = 1,800,000 ms, and row 0 cancels the alarm.
        assertEquals(30 * 60_000L, popupAlarm()!!.interval)
        rows.getChildAt(0).performClick()
        assertNull(popupAlarm())
    }

    /** Fires the alarm; returns the services the receiver started, after running PopupService if it was one. */
    private fun fireAlarm(): List<String> {
        // Calls onReceive directly with an explicit intent instead of waiting for the alarm to
        // fire.
        PopupReceiver().onReceive(app, Intent(app, PopupReceiver::class.java))
        // Drains every service the receiver started, until the shadow returns null.
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        // Only PopupService is created and run. PendingPopupService is just recorded.
        started.filter { it.component!!.className.endsWith(".PopupService") }.forEach {
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(it.component!!.className) as Class<Service>, it).create().startCommand(0, 1).get()
            // Started as a foreground service, it shows its notification.
            assertTrue(shadowOf(service).lastForegroundNotification != null)
        }
        // Simple class names, for example "PopupService".
        return started.map { it.component!!.className.substringAfterLast('.') }
    }

    /**
     * Collects the text of every TextView in the view's subtree, depth first.
     */
    private fun View.texts(): List<String> =
        if (this is TextView) listOf(text.toString()) else if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else emptyList()

    @Test
    fun theAlarmShowsThePopupWithItsTextWhenAllowedAndUnlockedElseWaits() {
        val dao = graph.popupDaoProvider.get() as PopupDao
        // A stored popup with text, so the overlay has something to show.
        runBlocking { dao.insert(PopupEntity(0, "Alhamdulillah", null, null, true, true, Date(0))) }
        ShadowSettings.setCanDrawOverlays(false)
        // Without overlay permission, the receiver starts no service.
        assertEquals(emptyList<String>(), fireAlarm())
        ShadowSettings.setCanDrawOverlays(true)
        val keyguard = shadowOf(app.getSystemService(KeyguardManager::class.java))
        keyguard.setKeyguardLocked(true)
        // While the screen is locked, the receiver starts PendingPopupService instead.
        assertEquals(listOf("PendingPopupService"), fireAlarm())
        keyguard.setKeyguardLocked(false)
        // Once unlocked and allowed, the receiver starts PopupService.
        assertEquals(listOf("PopupService"), fireAlarm())
        // The overlay is added through WindowManager, whose shadow keeps the added views. Exactly
        // one must be a PopupView.
        val overlay = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
            .filterIsInstance<PopupView>().single()
        assertTrue(overlay.texts().toString(), "Alhamdulillah" in overlay.texts())
        // Showing the popup stores a last-seen time greater than zero.
        assertTrue(graph.transliterationSettingsProvider.get().settings.getLong("POPUP_LAST_SEEN_TIME") > 0)
        // Seen just now: the next tick waits.
        assertEquals(emptyList<String>(), fireAlarm())
    }
}
