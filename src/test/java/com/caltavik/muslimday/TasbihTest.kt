/*
 * Drives the tasbih screens with Robolectric. openLink marks the user as signed in, sends a share
 * link through the launcher and opens the tasbih list that the main screen starts. The helpers
 * then find rows, the add/edit dialog and a row's menu, and await idles the main looper until
 * Room-backed results arrive. Started activities come from a queue that each read empties, so the
 * order of these calls matters.
 */
package com.caltavik.muslimday

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent2
import com.caltavik.main.ui.screen.main.MainNavigationActivity
import com.caltavik.muslimday.screen.launcher.LauncherActivity
import com.caltavik.tasbih.ui.dialog.TasbihAddEditDialog
import com.caltavik.tasbih.ui.screen.list.TasbihListActivity
import com.caltavik.tasbih.ui.screen.list.TasbihListFragment
import com.caltavik.tasbih.ui.screen.main.TasbihActivity
import com.caltavik.tasbih.ui.screen.main.TasbihFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import tasbih.TasbihEntityWrapper
import tasbihviews.AddTasbihViewHolder
import tasbihviews.TasbihViewHolder

/** The tasbih list and counter, reached by the tasbih deep link from the app's start. */
@RunWith(RobolectricTestRunner::class)
class TasbihTest {

    private val app get() = RuntimeEnvironment.getApplication() as TheApplication

    /** Idles the main looper until check gives a value (Room answers on its own threads). */
    private fun <T : Any> await(check: () -> T?): T {
        // Up to 300 rounds of idle, check and 10 ms sleep, which is about 3 seconds before giving
        // up; the check runs after each idle so work posted back to the main thread is seen.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * The intent must name its activity class, or the !! throws; setup runs create, start and
     * resume, and the idle lets work those steps posted finish.
     */
    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** Signed in, the launcher gets the link; the main screen routes it to the tasbih list. */
    private fun openLink(path: String): FragmentActivity {
        // As StartTest shows, a raised open count plus a saved LOGIN_RESPONSE make the launcher
        // open the main screen instead of onboarding or the guest screen; here that login is an
        // empty JSON object.
        val session = (app.generatedComponent() as AppComponent2).appSessionManagerProvider.get()
        session.incrementAppOpenCount()
        session.settingsManager.get().prefStore.get().putString("LOGIN_RESPONSE", "{}", true)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/$path"))).setup().get()
        open(shadowOf(launcher).nextStartedActivity) as MainNavigationActivity
        // started() drains every queued start, so the last TasbihListActivity among them is taken;
        // last throws if there is none.
        return open(started().last { it.component?.className == TasbihListActivity::class.java.name }) as FragmentActivity
    }

    /**
     * nextStartedActivity removes the intent it returns and gives null once the queue is empty,
     * which ends the sequence; a later call sees only newer starts.
     */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    private fun FragmentActivity.list() = supportFragmentManager.fragments.filterIsInstance<TasbihListFragment>().single()

    private fun TasbihListFragment.texts() = adapter.value.getItems().filterIsInstance<TasbihEntityWrapper>().map { it.tasbihEntity.text }

    /**
     * Waits for the RecyclerView to lay out that position: 0 is the add row, and saved entries
     * start at 1.
     */
    private fun TasbihListFragment.holder(position: Int): RecyclerView.ViewHolder =
        await { requireView().findViewById<RecyclerView>(com.caltavik.tasbih.R.id.recyclerView)!!.findViewHolderForAdapterPosition(position) }

    /**
     * singleOrNull gives null while no dialog is attached, so await keeps idling until it appears.
     */
    private fun FragmentActivity.dialog() = await { supportFragmentManager.fragments.filterIsInstance<TasbihAddEditDialog>().singleOrNull() }

    /** Opens the row's menu from its "more" icon and picks the item at index (0 edit, 1 delete). */
    private fun TasbihListFragment.menu(position: Int, index: Int) {
        (holder(position) as TasbihViewHolder).binding.imageView.performClick()
        val list = shadowOf(app).latestPopupWindow.contentView as ListView
        list.performItemClick(null, index, 0)
    }

    @Test
    fun theListAddsRefusesEmptyTextEditsAndDeletes() {
        val activity = openLink("tasbih")
        val list = activity.list()
        await { list.adapter.value.getItems().singleOrNull() }

        (list.holder(0) as AddTasbihViewHolder).binding.button.performClick()
        var dialog = activity.dialog()
        // Saving with the text still empty shows a toast and leaves the dialog added.
        dialog.binding.positiveButton.performClick()
        assertEquals("Please enter a valid inputs", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)
        dialog.binding.editText.setText("Subhan Allah")
        dialog.binding.positiveButton.performClick()
        await { list.texts().takeIf { it == listOf("Subhan Allah") } }

        // Row 1 is the entry just added; item 0 of its menu is edit, which fills the dialog with
        // its text.
        list.menu(1, 0)
        dialog = activity.dialog()
        assertEquals("Subhan Allah", dialog.binding.editText.text.toString())
        dialog.binding.editText.setText("Al-hamdu lillah")
        dialog.binding.positiveButton.performClick()
        await { list.texts().takeIf { it == listOf("Al-hamdu lillah") } }

        list.menu(1, 1)
        await { list.texts().takeIf { it.isEmpty() } }
    }

    @Test
    fun theCounterCountsCyclesOf33AndKeepsItsTotal() {
        val activity = openLink("tasbih")
        val list = activity.list()
        (list.holder(0) as AddTasbihViewHolder).binding.button.performClick()
        activity.dialog().apply { binding.editText.setText("Allahu akbar") }.binding.positiveButton.performClick()
        val row = list.holder(1) as TasbihViewHolder
        row.itemView.performClick()

        // ShadowMediaPlayer needs media info for the clip the counter loads; here it lasts 100 ms
        // and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) } // the tap clip
        val counter = open(shadowOf(app).nextStartedActivity) as FragmentActivity
        val fragment = counter.supportFragmentManager.fragments.filterIsInstance<TasbihFragment>().single()
        repeat(35) { fragment.binding.counterIncrement.performClick() }
        // Moves the main looper's clock on three seconds so work the taps scheduled for later runs
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("35", fragment.binding.currentCountText.text.toString())
        // With cycles of 33, 35 taps make one full cycle plus 2, so the bar shows 2.
        assertEquals(2f, fragment.binding.progressBar.progress)
        assertEquals("Target: 35", fragment.binding.targetText.text.toString())
        fragment.binding.counterDecrement.performClick()
        assertEquals("34", fragment.binding.currentCountText.text.toString())
        fragment.requireView().findViewById<android.view.View>(com.caltavik.tasbih.R.id.iv_reset)!!.performClick()
        assertEquals("0", fragment.binding.currentCountText.text.toString())
        fragment.binding.soundToggle.performClick()
        fragment.binding.vibrationToggle.performClick()
        // Both toggles start on, so one click each turns sound and vibration off.
        assertTrue(!fragment.soundEnabled && !fragment.vibrationEnabled && !fragment.binding.soundToggle.isActivated)
        counter.finish()

        // Reopened by its id (tasbih/<id>), the entry keeps its total.
        val saved = await { list.adapter.value.getItems().filterIsInstance<TasbihEntityWrapper>().singleOrNull()?.takeIf { it.tasbihEntity.totalCount == 35 } }
        // The total stayed 35 through the decrement to 34 and the reset to 0; the entry's id then
        // builds the link tasbih/<id>.
        openLink("tasbih/${saved.tasbihEntity.id}")
        val next = started()
        val reopened = open(next.singleOrNull { it.component?.className == TasbihActivity::class.java.name } ?: throw AssertionError("$next")) as FragmentActivity
        val target = reopened.supportFragmentManager.fragments.filterIsInstance<TasbihFragment>().single().binding.targetText
        assertEquals("Target: 35", target.text.toString())
    }
}
