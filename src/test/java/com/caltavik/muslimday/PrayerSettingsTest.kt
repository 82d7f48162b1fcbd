/*
 * Drives the prayer settings screens as a user would and reads the results back from the app's
 * component graph. main() starts the app at Makkah and waits for today's times. settings() then
 * opens the settings activity from the home toolbar and jumps to one row, and each test walks
 * further screens with open(), which builds the next activity from the intent the previous one
 * started. Changes are checked on objects the graph provides: today's Asr, the chosen calculation
 * method and its stored preference, notification states, reminder minutes, the chosen sound and
 * permission states. The helpers idle the main looper after clicks so listeners and fragment
 * changes run before the next step.
 */
package com.caltavik.muslimday

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapter.GeneralListAdapter
import app.binding.ImageTextBinding
import app.di.AppComponent2
import app.home.HomeActionHandler
import app.settings.items.ItemState
import calculation.Madhab
import com.caltavik.main.ui.screen.main.HomeFragment
import com.caltavik.muslimday.screen.launcher.LauncherActivity
import com.caltavik.settings.ui.screen.main.SettingsActivity
import com.caltavik.settings.ui.screen.main.SettingsFragment
import com.caltavik.settings.ui.screen.prayer.calculationSettings.CalculationSettingsFragment
import com.caltavik.settings.ui.screen.prayer.calculation_method.CalculationMethodFragment
import com.caltavik.settings.ui.screen.prayer.manual_correction.ManualCorrectionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import ui.listitems.RadioOptionListItem
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import app.binding.ItemBinding
import app.databinding.PrayTimeRowsBinding
import app.binding.PrayerNotificationsBinding
import app.permission.Granted
import app.permission.PermissionViewModel
import app.permission.SuccessState
import app.prayer.PrayerDetailsListItem
import calculation.Prayer
import com.caltavik.main.ui.screen.main.MainNavigationActivity
import com.caltavik.prayer.data.model.DaltaraSound
import app.prayer.viewholders.DaltaraPlayer
import com.caltavik.settings.R
import com.caltavik.settings.ui.screen.prayer.adhan.AdhanSettingsActivity
import com.caltavik.settings.ui.screen.prayer.daltara_sounds.main.MainPrayersSoundsFragment
import com.caltavik.settings.ui.screen.prayer.daltara_sounds.specifcAdhan.PrayerSoundSettingsActivity
import com.caltavik.settings.ui.screen.prayer.troubleshooting.TroubleshootingActivity
import java.time.Duration

/** The prayer settings screens from the start, at Makkah, and what their changes do to the prayer times. */
@RunWith(RobolectricTestRunner::class)
class PrayerSettingsTest {

    /**
     * These getters re-read the application and its graph on each use instead of holding one
     * across a test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TheApplication
    private val graph get() = app.generatedComponent() as AppComponent2
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Today's Asr as an epoch timestamp in milliseconds; !! fails if today's times are not ready,
     * which main() waits for.
     */
    private fun asr() = graph.prayerTimesProviderProvider.get().getTodayPrayerTimes()!!.assr.timestamp

    /** The activity that [from] started last of [type], created and shown. */
    private fun <T : Activity> open(from: Activity, type: Class<T>): T {
        // Drains started intents, discarding those for other classes, until one names type;
        // first() throws if the queue runs out first.
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == type.name }
        // setup() runs create, start and resume, visible() attaches the window, and idle() lets
        // posted work finish before the caller touches views.
        return Robolectric.buildActivity(type, intent).setup().visible().get().also { idle() }
    }

    /**
     * single() fails when no fragment, or more than one, of type F is attached.
     */
    private inline fun <reified F> FragmentActivity.shown() = supportFragmentManager.fragments.filterIsInstance<F>().single()

    /** The main screen of a returning user at Makkah. */
    private fun main(): Activity {
        // Polls up to 250 rounds of 20 ms for today's prayer times and returns the activity even
        // if they never come; asr() would then fail at its !!.
        return mainScreenAt(21.4225, 39.8262).visible().get()
            .also { var n = 0; while (graph.prayerTimesProviderProvider.get().getTodayPrayerTimes() == null && n++ < 250) { Thread.sleep(20); idle() } }
    }

    /** The home toolbar's settings item, then the settings list's row [key]. */
    private fun settings(key: String): SettingsActivity {
        val main = main() as MainNavigationActivity
        // Invokes the home's action handler directly with a blank menu item; the settings activity
        // it starts is then taken from main's started intents.
        HomeActionHandler(main.mainNavigationController.primary.value as HomeFragment, 1)(RoboMenuItem())
        val settings = open(main, SettingsActivity::class.java)
        // A state whose click redirect is key is passed as if its row were tapped, so the matching
        // screen opens without finding that row.
        settings.shown<SettingsFragment>().onItemSelected(ItemState().setClickRedirectTo(key))
        idle()
        return settings
    }

    private fun calculationSettings() = settings("PRAYER_CALCULATION_SETTINGS")

    private fun clickRow(row: ItemBinding) {
        // executePendingBindings applies the bindings now instead of on the next frame, so the
        // click listener set through data binding exists before performClick.
        row.executePendingBindings()
        row.container.performClick()
        idle()
    }

    /** Picks the method with [id] from the method list that the calculation screen's first row opens. */
    private fun pickMethod(settings: SettingsActivity, id: Int) {
        // The first row opens the method list as another fragment in the same activity.
        clickRow(settings.shown<CalculationSettingsFragment>().binding.firstRow)
        val methods = settings.shown<CalculationMethodFragment>()
        val list = methods.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The automatic method (on at first) hides the list until it is turned off.
        val auto = methods.requireView().findViewById<android.widget.CompoundButton>(R.id.switchiBar)!!
        // Clicked only when on, because each click toggles it; left on, the list stays hidden and
        // the next assertion fails.
        if (auto.isChecked) auto.performClick()
        assertTrue(list.isShown)
        val items = (list.adapter as GeneralListAdapter).getItems().filterIsInstance<RadioOptionListItem>()
        assertEquals(24, items.size)
        // The option is found by its id as text, e.g. "5" for id 5, and handed to the fragment's
        // click handler with a null view.
        methods.onItemClicked(null, items.first { it.id == "$id" }, 0)
        // idleFor moves the looper clock on by 600 ms, so work posted with a delay up to then also
        // runs, which idle() alone would leave pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    @Test
    fun hanafiMovesAsrLaterAndAnotherMethodKeepsIt() {
        val settings = calculationSettings()
        // Asr before the juristic choice changes, kept as the baseline.
        val shafi = asr()
        // Clicks the juristic group's first radio; the next line checks that it set Hanafi.
        settings.shown<CalculationSettingsFragment>().binding.juristicMethodView.binding.firstRadio.performClick()
        val methods = graph.prayerMethodManagerProvider.get()
        assertEquals(Madhab.HANAFI, methods.method.madhhab)
        // At Makkah the Hanafi shadow rule puts Asr 35 to 80 minutes after the Shafi one.
        assertTrue("${asr() - shafi}", (asr() - shafi) / 60_000 in 35..80)

        pickMethod(settings, 5)
        assertEquals(5, methods.method.id)
        // Picking another method keeps the chosen madhab.
        assertEquals(Madhab.HANAFI, methods.method.madhhab)
        // The stored method text must mention HANAFI, and the "" default makes a missing key fail
        // the check.
        assertTrue(graph.prayerMethodSettingsProvider.get().preferenceStore.get().getString("PRAYERS_CALCULATION_METHOD", "")!!.contains("HANAFI"))

        // The automatic switch clears the choice and takes the country's method (none known: Moon Sighting, id 1).
        clickRow(settings.shown<CalculationSettingsFragment>().binding.firstRow)
        // pickMethod() turned the switch off, so this click turns the automatic method back on.
        settings.shown<CalculationMethodFragment>().requireView().findViewById<android.widget.CompoundButton>(R.id.switchiBar)!!.performClick()
        idle()
        assertEquals(1, methods.method.id)
    }

    @Test
    fun correctionMovesAsrAndAnotherMethodKeepsIt() {
        val settings = calculationSettings()
        // Asr before any manual correction.
        val before = asr()
        // The second row opens the manual correction screen.
        clickRow(settings.shown<CalculationSettingsFragment>().binding.secondRow)
        val correction = settings.shown<ManualCorrectionFragment>()
        // The fourth row is Asr's (the rows are in prayer order; the mapper hands it to binding.row1).
        val row = correction.requireView().findViewById<ViewGroup>(R.id.row4)!!
        // Three taps on the right icon of Asr's row; with the check below, each tap adds one
        // minute.
        repeat(3) { DataBindingUtil.getBinding<ImageTextBinding>(row.getChildAt(0))!!.rightIcon.performClick() }
        // The correction screen is left before Asr is read; the expected change is 3 × 60_000 =
        // 180_000 ms.
        settings.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(3 * 60_000L, asr() - before)

        // Another method is picked to check that the correction carries over to it.
        pickMethod(settings, 4)
        val method = graph.prayerMethodManagerProvider.get().method
        assertEquals(4, method.id)
        // The carried Asr offset equals the three taps.
        assertEquals(3, method.assrOffset.offset)
    }

    @Test
    fun theCardsFajrRowOpensItsAdhanSettingsWhereSilentAndTheReminderAreSaved() {
        val main = main() as MainNavigationActivity
        val home = main.mainNavigationController.primary.value as HomeFragment
        // Polls up to 250 rounds of 20 ms until the card is in the adapter, then gives its
        // position, or -1 if it never came.
        val position = { home.homeAdapter.items.indexOfFirst { it is PrayerDetailsListItem } }.let { at ->
            var n = 0; while (at() < 0 && n++ < 250) { Thread.sleep(20); idle() }; at() }
        home.binding.recyclerView.scrollToPosition(position)
        idle()
        // The binding comes from the laid-out row at that position, so the scroll and idle must
        // come first.
        val card = DataBindingUtil.getBinding<PrayTimeRowsBinding>(home.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView)!!
        // Tapping the Fajr row starts the adhan settings activity, which open() takes from main's
        // started intents.
        card.fajrRow.root.performClick()
        val adhan = open(main, AdhanSettingsActivity::class.java)
        val types = adhan.findViewById<ViewGroup>(R.id.adhanNotificationTypes)!!
        // Chooses the 15 minutes radio, which is read back below as Fajr's reminder.
        adhan.findViewById<RadioButton>(R.id.minutes15)!!.performClick()
        // Taps item1 of the first notification-type group; afterwards Fajr's status is 0 while
        // Dhuhr's is 3, so only the opened prayer changes.
        DataBindingUtil.getBinding<PrayerNotificationsBinding>(types.getChildAt(0))!!.item1.root.performClick()
        val times = graph.prayerTimesProviderProvider.get()
        assertEquals(0, times.getTodayPrayerTimes()!!.fajr.notificationStatus)
        assertEquals(3, times.getTodayPrayerTimes()!!.duhur.notificationStatus)
        assertEquals(15, times.getReminderMinutes(Prayer.FAJR))
    }

    @Test
    fun theSoundsListOpensAPrayersAdhanSettingsAndItsSoundPickerStoresTheSound() {
        val settings = settings("PRAYER_DALTARA_SOUNDS")
        // Opens Asr's adhan settings as if its row in the sounds list were tapped.
        settings.shown<MainPrayersSoundsFragment>().onItemSelected(ItemState().setClickRedirectTo("PRAYER_ASR"))
        val adhan = open(settings, AdhanSettingsActivity::class.java)
        // The sound row is the screen's first settings row.
        val row = DataBindingUtil.findBinding<ItemBinding>(adhan.findViewById<View>(R.id.end_container)!!)!!
        // Applied now, so the title already shows the bound text.
        row.executePendingBindings()
        // The row's description, the prayer's sound (ItemRowBinding shows it in titleText).
        assertEquals("Adhan 2", row.titleText.text.toString())
        clickRow(row)
        // Observers on DaltaraPlayer.state before the picker exists; the count is compared again
        // once the list is removed.
        val observers = DaltaraPlayer.state.countObservers()
        val picker = open(adhan, PrayerSoundSettingsActivity::class.java)
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)!!
        val sounds = (list.adapter as GeneralListAdapter).getItems().map { it as DaltaraSound }
        // Three sounds in this order, with only the second selected at first.
        assertEquals(listOf(1, 2, 101), sounds.map { it.id })
        assertEquals(listOf(false, true, false), sounds.map { it.isSelected })
        // Measuring and laying out the list at 1080 × 1920 makes it create row holders; without
        // this, findViewHolderForAdapterPosition(2) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Tapping the third row stores id 101 as Asr's sound.
        assertEquals(101, graph.daltaraSoundSelectorProvider.get().getDaltaraSound(Prayer.ASSR).id)
        // The sounds list was read before the tap, so its changed flags show that selection
        // updates these same item objects.
        assertEquals(listOf(false, false, true), sounds.map { it.isSelected })
        // The closed list's rows no longer follow the chosen sound.
        (list.parent as ViewGroup).removeView(list)
        // Back to the count from before the picker, so the rows left no lasting observers.
        assertEquals(observers, DaltaraPlayer.state.countObservers())
    }

    @Test
    fun troubleshootingOpensFromTheSettingsListAndChecksThePermissions() {
        val settings = settings("PRAYER_TROUBLE_SHOOTING")
        val screen = open(settings, TroubleshootingActivity::class.java)
        // ViewModelProvider on the activity returns the instance already held in the activity's
        // store, so this reads the screen's own state.
        val model = ViewModelProvider(screen)[PermissionViewModel::class.java]
        var n = 0
        // Polls up to 250 rounds of 20 ms for a SuccessState; the cast on the next line fails if
        // none arrives.
        while (model.uiState.value !is SuccessState && n++ < 250) { Thread.sleep(20); idle() }
        // One flag per permission, in the order the state lists them, true when its action is
        // Granted.
        val granted = (model.uiState.value as SuccessState).permissions.map { it.action == Granted }
        // The location permission was granted and GPS is on; the app is not exempt from battery optimisation.
        assertEquals(listOf(true, true, false), listOf(granted[2], granted[3], granted[4]))
    }
}
