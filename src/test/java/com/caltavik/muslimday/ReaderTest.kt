/*
 * Follows the user from the Quran landing screen into MainQuranReadingActivity. A tap on the
 * landing screen only records a started intent, so the helper reader() builds the reader from that
 * intent. Tests then wait for the reader's adapters and check highlighted ayas, scroll positions,
 * drawer settings that persist between readers, and bookmarks that show up on a fresh landing
 * screen. The last test also pauses and stops the reader so the page it was on is saved, and the
 * continue card can then point to it.
 */
package com.caltavik.muslimday

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter.GeneralListAdapter
import app.bookmark.PageBookmarkRepository
import app.di.AppComponent2
import com.caltavik.quran.R
import com.caltavik.quran.ui.screen.bookmarks.BookmarksFragment
import com.caltavik.quran.ui.screen.dravaza.DravazaFragment
import com.caltavik.quran.ui.screen.juz.JuzListFragment
import com.caltavik.quran.ui.screen.landing.QuranLandingActivity
import com.caltavik.quran.ui.screen.landing.QuranRedirectionExtras
import com.caltavik.quran.ui.screen.reading.MainQuranReadingActivity
import com.caltavik.quran.ui.screen.reading.book.QuranPagesFragment
import com.caltavik.quran.ui.screen.reading.surah.SurahTranslationFragment
import com.caltavik.sharedui.views.widgets.AppCardView
import com.google.android.material.tabs.TabLayout
import items.AyaTranslationWrapper
import items.BookmarkAyahWrapper
import items.BookmarkPageWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The Quran reader from the Quran screen: a juz opens at its aya, the drawer's switches and reading mode, bookmarks made in the reader, the continue card. */
@RunWith(RobolectricTestRunner::class)
class ReaderTest {

    /**
     * The repository is resolved fresh on each access from the current test application's
     * component.
     */
    private val repository get() =
        ((RuntimeEnvironment.getApplication() as TheApplication).generatedComponent() as AppComponent2).pageBookmarkRepositoryProvider.get() as PageBookmarkRepository

    private fun landing(intent: Intent? = null) = Robolectric.buildActivity(QuranLandingActivity::class.java, intent).setup().get()

    /**
     * The cast assumes a FragmentActivity. The search covers top-level fragments plus one level of
     * child fragments and returns the first of type T, or throws if there is none.
     */
    private inline fun <reified T : Fragment> Activity.fragment(): T = (this as androidx.fragment.app.FragmentActivity)
        .supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }.filterIsInstance<T>().first()

    /** The reader the screen [from] started, created and shown. */
    private fun reader(from: Activity): ActivityController<MainQuranReadingActivity> =
        Robolectric.buildActivity(MainQuranReadingActivity::class.java, shadowOf(from).nextStartedActivity).setup()

    /**
     * Lays the list out 20,000 pixels tall so that rows far down are bound too. The `!!` fails the
     * test if the requested position still has no view holder.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(0, 0); layout(0, 0, 1080, 20_000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Walks the view tree depth-first and collects every AppCardView without descending into one.
     * first() on the result is therefore the earliest card in tree order.
     */
    private fun cards(view: View): List<View> = if (view is AppCardView) listOf(view)
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { cards(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun aJuzOpensTheReaderAtItsFirstAyaHighlighted() {
        val juz = landing().fragment<JuzListFragment>()
        idleUntil { juz.adapter.itemCount == 30 }
        // Row 1 is juz 2. Its first aya is sura 2, aya 142, so the reader opens sura 2, which has
        // 286 ayas.
        juz.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.row(1).performClick()
        val surah = reader(juz.requireActivity()).get().fragment<SurahTranslationFragment>()
        idleUntil { surah.translationAdapter.itemCount == 286 }
        val ayas = surah.translationAdapter.getItems().map { it as AyaTranslationWrapper }
        // Exactly one aya carries highlight details: the juz's first, 2:142. The first row must
        // also have both a transliteration and a translation.
        assertEquals(listOf(2 to 142), ayas.filter { it.highlightAyahDetails != null }.map { it.translationDetails.ayaDetails.ayaEntity.run { sura to aya } })
        assertTrue(ayas[0].translationDetails.run { transliteration.isNotEmpty() && translation.isNotEmpty() })
        val list = surah.binding.listView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Adapter positions are zero-based, so the first laid-out child at 141 shows that the list
        // scrolled to aya 142 rather than starting at the top.
        assertEquals(141, list.getChildAdapterPosition(list.getChildAt(0)))
    }

    @Test
    fun theDrawersTranslationSwitchHidesTheTranslations() {
        val juz = landing().fragment<JuzListFragment>()
        idleUntil { juz.adapter.itemCount == 30 }
        // Row 0 is juz 1, which opens sura 1 with its 7 ayas.
        juz.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.row(0).performClick()
        val reader = reader(juz.requireActivity()).get()
        val surah = reader.fragment<SurahTranslationFragment>()
        idleUntil { surah.translationAdapter.itemCount == 7 }
        val translation = { surah.binding.listView.row(0).findViewById<View>(R.id.tvTafseer)!!.visibility }
        assertEquals(View.VISIBLE, translation())
        // The audio setting's first switch toggles translations off. Row 0's tvTafseer goes from
        // VISIBLE to GONE within the 3-second wait.
        reader.binding.settingsLayout.audioSetting.firstSwitch.performClick()
        idleUntil(3_000) { translation() == View.GONE }
        assertEquals(View.GONE, translation())
        // The drawer of a reader opened again shows the saved switches, audio auto-scroll among them.
        reader.binding.settingsLayout.themeSetting.switchMaterial.performClick()
        // A second reader built from the same intent reads the stored settings. The translation
        // switch was turned off and the theme switch on, giving the pair false to true.
        val drawer = Robolectric.buildActivity(MainQuranReadingActivity::class.java, reader.intent).setup().get().binding.settingsLayout
        assertEquals(false to true, drawer.audioSetting.firstSwitch.isChecked to drawer.themeSetting.switchMaterial.isChecked)
    }

    @Test
    fun theDrawersReadingModeTurnsThePagesIntoTheSurasAyasAndBack() {
        idleUntil { repository.pageDetails.size == 604 }
        // Handing page 50 to the landing screen makes it start the reader at that page, so
        // reader(start) opens the pages view rather than a sura.
        val start = landing(Intent(RuntimeEnvironment.getApplication(), QuranLandingActivity::class.java).putExtra("QURAN_EXTRAS", QuranRedirectionExtras(50)))
        val reader = reader(start).get()
        val pages = reader.fragment<QuranPagesFragment>()
        idleUntil { pages.getPagerAdapter().itemCount == 604 }
        val drawer = reader.binding.settingsLayout
        // List: page 50's sura (Al Imran) as its ayas, its first aya highlighted; the drawer shows the text options.
        drawer.textSetting.firstButton.performClick()
        // Switching modes replaces the fragment, so the test waits for the new fragment before
        // looking it up.
        idleUntil { reader.supportFragmentManager.fragments.any { it is SurahTranslationFragment } }
        val surah = reader.fragment<SurahTranslationFragment>()
        // Page 50 opens Al Imran, sura 3, with 200 ayas. Only its first aya, 3:1, is highlighted.
        idleUntil { surah.translationAdapter.itemCount == 200 }
        val ayas = surah.translationAdapter.getItems().map { it as AyaTranslationWrapper }
        assertEquals(listOf(3 to 1), ayas.filter { it.highlightAyahDetails != null }.map { it.translationDetails.ayaDetails.ayaEntity.run { sura to aya } })
        assertEquals(View.VISIBLE to View.GONE, drawer.audioSetting.root.visibility to drawer.readingModeSetting.root.visibility)
        // Pages again, at that aya's page; the drawer shows the page orientation. A choice disables the group for 200 ms.
        idleUntil(300) { false }
        drawer.textSetting.secondButton.performClick()
        idleUntil { reader.supportFragmentManager.fragments.any { it is QuranPagesFragment } }
        // Switching back opens the page of the highlighted aya 3:1, which is page 50 again.
        assertEquals(50, reader.fragment<QuranPagesFragment>().initialPage.value)
        assertEquals(View.GONE to View.VISIBLE, drawer.audioSetting.root.visibility to drawer.readingModeSetting.root.visibility)
    }

    @Test
    fun pageAndAyaBookmarksListUnderBookmarksAndTheLastPageShowsOnTheContinueCard() {
        idleUntil { repository.pageDetails.size == 604 }
        // A page number handed to the Quran screen opens the pages there; its bookmark icon bookmarks the page.
        val start = landing(Intent(RuntimeEnvironment.getApplication(), QuranLandingActivity::class.java).putExtra("QURAN_EXTRAS", QuranRedirectionExtras(50)))
        val pagesReader = reader(start)
        val pages = pagesReader.get().fragment<QuranPagesFragment>()
        idleUntil { pages.getPagerAdapter().itemCount == 604 }
        // Pager positions are zero-based: page 50 is at position 49.
        assertEquals(49, pages.findCurrentPosition())
        // The page row's binding holds its bookmark icon (imageView) at ayaSourceText.
        val page = pages.binding.recyclerView.row(49)
        page.findViewById<View>(R.id.ayaSourceText)!!.performClick()
        // The tap on the icon is saved asynchronously. The test waits until page 50's details
        // report a bookmark.
        idleUntil { repository.pageDetails.first { it.pageNumber == 50 }.bookmark != null }
        // The list shows that one page, as a mushaf page fills the screen; the reader saves it when it pauses.
        pages.binding.recyclerView.layout(0, 0, 1080, page.height)
        // With the list only one page tall, the current position is still 49, and that is the page
        // saved below.
        assertEquals(49, pages.findCurrentPosition())
        // Pausing and stopping is what saves the last page. The continue card checked at the end
        // depends on this step.
        pagesReader.pause().stop()
        // A sura opened from its row: the bookmark icon of its first aya bookmarks the aya.
        val dravaza = landing().fragment<DravazaFragment>()
        idleUntil { dravaza.adapter.itemCount == 114 }
        // Row 1 of the sura list is sura 2, with 286 ayas. Its row 0 is aya 2:1, the one asserted
        // in the bookmark list.
        dravaza.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.row(1).performClick()
        val surah = reader(dravaza.requireActivity()).get().fragment<SurahTranslationFragment>()
        idleUntil { surah.translationAdapter.itemCount == 286 }
        surah.binding.listView.row(0).findViewById<View>(R.id.iv_bookmark_aya)!!.performClick()
        // The Quran screen lists both bookmarks, and its continue card shows page 50 and opens it.
        val quran = landing()
        // Tab index 2 is the bookmarks tab. The timed wait lets the tab's fragment come up before
        // its adapter is read.
        quran.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(2)!!.select()
        idleUntil(1_000) { false }
        val bookmarks = quran.fragment<BookmarksFragment>().adapter as GeneralListAdapter
        idleUntil { bookmarks.getItems().any { it is BookmarkAyahWrapper } }
        assertEquals(50, bookmarks.getItems().filterIsInstance<BookmarkPageWrapper>().single().pageBookmarkDetails.bookmark.page)
        assertEquals(2 to 1, bookmarks.getItems().filterIsInstance<BookmarkAyahWrapper>().single().bookmarkDetails.ayaEntity.run { sura to aya })
        val card = cards(quran.window.decorView).first()
        assertEquals(View.VISIBLE, card.visibility)
        card.performClick()
        // The card starts the reader with EXTRA_PAGE 50, the page saved when the pages reader
        // stopped.
        assertEquals(50, shadowOf(quran).nextStartedActivity.getIntExtra("EXTRA_PAGE", 0))
    }
}
