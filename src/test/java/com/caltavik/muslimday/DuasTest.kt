/*
 * Drives the duas screens of the real app graph under Robolectric. The covered paths are the deep
 * link to the category landing, the dhikr counter and its stored count, the share sheet's text,
 * the highlighted phrase of the Quran completion duaa, and the morning athkar reminder scheduled
 * on boot. Screens load asynchronously, so each read goes through await with a block that returns
 * null until the value is ready. The default time zone is saved and restored around every test.
 */
package com.caltavik.muslimday

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.adapter.GeneralListAdapter
import app.databinding2.AppDataBinding
import app.di.AppComponent2
import app.duas.DuaaListWrapper
import app.geo.Coordinates
import app.settings.DuaaSettingsFragment
import com.caltavik.duas.data.alarms.AdhkarReminderReceiver
import com.caltavik.duas.ui.screens.duas.list.DuaaListFragment
import com.caltavik.duas.ui.screens.duas.main.DuaaLandingFragment
import com.caltavik.duas.ui.screens.duas.main.DuasActivity
import com.caltavik.duas.ui.screens.duas.quran.QuranCompletionDuaaActivity
import com.caltavik.duas.ui.screens.duas.quran.QuranCompletionDuaaFragment
import com.caltavik.muslimday.receivers.BootReceiver
import com.caltavik.muslimday.screen.launcher.LauncherActivity
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The duas screens, their counter, the share sheet and the athkar reminder, run from the app's graph. */
@RunWith(RobolectricTestRunner::class)
class DuasTest {
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private val app get() = RuntimeEnvironment.getApplication() as TheApplication
    private val graph get() = app.generatedComponent() as AppComponent2


    /**
     * A null category id opens the landing, as categories(open(null)) shows.
     */
    private fun open(category: String?): FragmentActivity = Robolectric.buildActivity(DuasActivity::class.java,
        Intent(app, DuasActivity::class.java).putExtra("EXTRA_CATEGORY_ID", category)).setup().get()

    /** The landing's categories as (key, count), the athkar then the fixed entries. */
    private fun categories(activity: FragmentActivity): List<Pair<String, Int>> {
        // The landing is the activity's only fragment. Its first adapter item is a DuaaListWrapper
        // whose list and otherList hold the athkar and the fixed entries.
        val landing = activity.supportFragmentManager.fragments.single() as DuaaLandingFragment
        val row = await { (landing.binding.recyclerView.adapter as GeneralListAdapter).getItems().firstOrNull() as DuaaListWrapper? }
        return (row.list + row.otherList).map { it.duaa.id to it.duaa.count }
    }

    /** The first dhikr row of the morning athkar list, laid out. */
    private fun dhikrRow(activity: FragmentActivity): AppDataBinding {
        val list = activity.supportFragmentManager.fragments.single() as DuaaListFragment
        // The position is the last adapter position, taken once the adapter reports at least one
        // item.
        val position = await { list.adapter.itemCount.takeIf { it > 0 } } - 1
        // Layout is what creates the view holders, without which findViewHolderForAdapterPosition
        // returns null.
        list.binding.recyclerView.layout(0, 0, 480, 4000)
        return DataBindingUtil.getBinding(await { list.binding.recyclerView.findViewHolderForAdapterPosition(position)?.itemView })!!
    }

    @Test
    fun duaaDeepLinkOpensTheCategoriesWithTheirCounts() {
        // Before launching, the app is made to look opened before and signed in (a login response
        // of {} is saved). That is the state in which the launcher's next started activity is
        // built as the main screen.
        val session = graph.appSessionManagerProvider.get()
        session.incrementAppOpenCount()
        session.settingsManager.get().prefStore.get().putString("LOGIN_RESPONSE", "{}", true)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/duaa"))).setup().get()
        val main = Robolectric.buildActivity(Class.forName(shadowOf(launcher).nextStartedActivity.component!!.className)
            .asSubclass(FragmentActivity::class.java)).setup().get()
        // Idling lets the main screen handle the deep link and start DuasActivity.
        shadowOf(Looper.getMainLooper()).idle()
        // Drains the started activities until it reaches DuasActivity.
        val duas = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == DuasActivity::class.java.name }
        val landing = Robolectric.buildActivity(DuasActivity::class.java, duas).setup().get()
        // Eight categories in a fixed order, six athkar lists and then the two fixed entries, all
        // still at count 0.
        assertEquals(listOf("athkar_wake" to 0, "athkar_morning" to 0, "athkar_evening" to 0, "athkar_sleep" to 0,
            "athkar_pray" to 0, "athkar_mosque" to 0, "ATHKAR_HISN_AL_MUSLIM" to 0, "DUAA_OF_QURAN_COMPLETION" to 0),
            categories(landing))
    }

    @Test
    fun tappingADhikrCountsDownAndTheCountIsKept() {
        val row = dhikrRow(open("athkar_morning"))
        // One tap counts the dhikr down, and its row then shows 2.
        row.root.performClick()
        await { row.tvCount.text.toString().takeIf { it == "2" } }
        // A newly opened landing reads the morning athkar's count as 1, so the tap was stored and
        // not only shown.
        await { categories(open(null)).first { it.first == "athkar_morning" }.takeIf { it.second == 1 } }
    }

    @Test
    fun shareSendsTheChosenParts() {
        val activity = open("athkar_morning")
        // The row's settings icon opens the share sheet, found by its fragment tag.
        dhikrRow(activity).ivSettings.performClick()
        val sheet = await { activity.supportFragmentManager.findFragmentByTag("DuaaSettingsFragment") as DuaaSettingsFragment? }
        shadowOf(Looper.getMainLooper()).idle()
        // With the translation included, the shared text must hold the Arabic and the translation
        // and must leave out the transliteration.
        sheet.binding.includeTranslation.isChecked = true
        sheet.binding.shareButton.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // The share chooser wraps the text intent in EXTRA_INTENT.
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The asset's morning dhikr (adhkar id 1).
        assertTrue(text, "بِسْمِ اللَّهِ" in text && "In the name of Allah" in text && "Bismillah" !in text)
    }

    @Test
    fun quranCompletionDuaaHighlightsItsPhrase() {
        val activity = Robolectric.buildActivity(QuranCompletionDuaaActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val text = (activity.supportFragmentManager.fragments.single() as QuranCompletionDuaaFragment).binding.textView.text as Spanned
        // single() requires exactly one ForegroundColorSpan, and its range must match the
        // highlight string.
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(activity.getString(com.caltavik.duas.R.string.quran_completion_dua_highlight),
            text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())
    }

    @Test
    fun morningAthkarReminderFollowsTheMorningPrayerAndOpensTheMorningAthkar() {
        // Puts Fajr an hour ahead, so the next morning reminder falls on today's times.
        graph.locationTrackerProvider.get().lastLocation = Coordinates(0.0, longitudeWithFajrAnHourAhead())
        freshWorkManager() // the main screen enqueues work on a location
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The morning reminder is off until this setting is enabled. The third argument is true,
        // as for the other stored settings in these tests.
        graph.adhkarSettingsProvider.get().sharedPreferences.get().putBoolean("IS_MORNING_ADHKAR_NOTIFICATION_ENABLED", true, true)
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarm = await { alarms.scheduledAlarms.firstOrNull { shadowOf(it.operation).savedIntent.component?.className == AdhkarReminderReceiver::class.java.name } }
        val fajr = graph.prayerTimesProviderProvider.get().getTodayPrayerTimes()!!.fajr.timestamp
        // The reminder is set ten minutes after today's Fajr.
        assertEquals(fajr + TimeUnit.MINUTES.toMillis(10), alarm.triggerAtTime)
        val sound = Uri.parse("android.resource://${app.packageName}/${com.caltavik.duas.R.raw.notification}")
        // Registers media info for the notification sound. Without it the shadow media player has
        // no info for that source when the receiver plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sound), ShadowMediaPlayer.MediaInfo())
        // Delivers the alarm's saved intent directly, as firing the alarm would.
        AdhkarReminderReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)
        // single() requires that the reminder posts exactly one notification. Its content intent
        // must open DuasActivity on the morning athkar.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DuasActivity::class.java.name, opens.component!!.className)
        assertEquals("athkar_morning", opens.getStringExtra("EXTRA_CATEGORY_ID"))
    }
}
