/*
 * Drives the Quran screens under Robolectric through the app's own dependency graph and the
 * page-bookmark repository it exposes. Each test opens real activities, waits for their lists to
 * load, then checks adapter contents, started intents or database row counts. Later steps lean on
 * data filled in at startup: the full aya table and the page details must be present before
 * search, bookmarks or the sync check can pass, so those tests first wait on that data.
 */
package com.caltavik.muslimday

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter.GeneralListAdapter
import app.bookmark.PageBookmarkRepository
import app.bookmark.addBookmark
import app.bookmark.syncQuran
import app.bookmark.updateAyat
import app.callbacks.CaseLambda
import app.di.AppComponent2
import com.google.android.material.tabs.TabLayout
import app.dravaza.DravazaFilter
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import com.caltavik.quran.ui.screen.bookmarks.BookmarksFragment
import com.caltavik.quran.ui.screen.dravaza.DravazaFragment
import com.caltavik.quran.ui.screen.juz.JuzListFragment
import com.caltavik.quran.ui.screen.landing.QuranLandingActivity
import com.caltavik.quran.ui.screen.landing.QuranRedirectionExtras
import com.caltavik.quran.ui.screen.reading.MainQuranReadingActivity
import com.caltavik.quran.ui.screen.search.QuranSearchActivity
import com.caltavik.quran.ui.screen.search.QuranSearchFragment
import items.DravazaDetailsWrapper
import items.BookmarkAyahWrapper
import items.BookmarkPageWrapper
import items.SearchResultWrapper
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Quran screens from the app's start: suras and juz, favorites, search, bookmarks, the startup sync. */
@RunWith(RobolectricTestRunner::class)
class QuranTest {

    /**
     * Both getters are re-evaluated on every access, so each use reads the component and
     * repository of the application that Robolectric set up for the current test.
     */
    private val graph get() = (RuntimeEnvironment.getApplication() as TheApplication).generatedComponent() as AppComponent2
    private val repository get() = graph.pageBookmarkRepositoryProvider.get() as PageBookmarkRepository

    /**
     * Runs a Room query block against the aya DAO's database and blocks the test thread for its
     * result. The Int it returns is compared with 6236, one row per aya of the whole Quran.
     */
    private fun normalizedRows(): Int = runBlocking {
        repository.ayaDao.get().run { androidx.room.util.performSuspending(database, true, false, CaseLambda(27)) } as Int
    }

    /**
     * Searches the activity's top-level fragments and one level of their child fragments. A
     * fragment nested deeper is not found, and first() throws NoSuchElementException when no
     * fragment of type T exists.
     */
    private inline fun <reified T : Fragment> QuranLandingActivity.tab(): T =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }.filterIsInstance<T>().first()

    /**
     * setup() drives the activity through create, start and resume, so its tabs and lists exist
     * when it returns.
     */
    private fun landing() = Robolectric.buildActivity(QuranLandingActivity::class.java).setup().get()

    @Test
    fun landingListsTheSurasAndTheJuzAndAFavoriteShowsUnderFavorites() {
        val quran = landing()
        val dravaza = quran.tab<DravazaFragment>()
        // The lists load asynchronously, so the test waits for 114 rows (one per sura) before
        // asserting the count. The juz list is checked the same way with 30 rows.
        idleUntil { dravaza.adapter.itemCount == 114 }
        assertEquals(114, dravaza.adapter.itemCount)
        val juz = quran.tab<JuzListFragment>()
        idleUntil { juz.adapter.itemCount == 30 }
        assertEquals(30, juz.adapter.itemCount)
        // The star of the second sura's row adds it to the favorites.
        val list = dravaza.requireView().findViewById<RecyclerView>(com.caltavik.quran.R.id.recyclerView)!!
        // An unlaid-out RecyclerView binds no view holders, and findViewHolderForAdapterPosition
        // would return null. Measuring and laying it out on a tall 1080 by 4000 area binds the
        // rows near the top.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // Adapter position 1 is the second row, which is sura 2. The id asserted further down
        // checks exactly that.
        val row = list.findViewHolderForAdapterPosition(1)!!
        row.itemView.findViewById<View>(com.caltavik.quran.R.id.iv_more)!!.performClick()
        dravaza.applyFilter(DravazaFilter.FAVORITES)
        idleUntil { dravaza.adapter.itemCount == 1 }
        val favorite = dravaza.adapter.getItems().single() as DravazaDetailsWrapper
        assertEquals(2, favorite.dravazaDetails.suraEntity.id)
        // Back to all: the list comes back without waiting for a change in the database.
        dravaza.applyFilter(DravazaFilter.ALL)
        idleUntil { dravaza.adapter.itemCount == 114 }
        assertEquals(114, dravaza.adapter.itemCount)
    }

    @Test
    fun aPageGivenToTheQuranScreenOpensTheReaderThere() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, QuranLandingActivity::class.java).putExtra("QURAN_EXTRAS", QuranRedirectionExtras(50))
        val reader = shadowOf(Robolectric.buildActivity(QuranLandingActivity::class.java, intent).setup().get()).nextStartedActivity
        assertEquals(MainQuranReadingActivity::class.java.name, reader.component!!.className)
        assertEquals(50, reader.getIntExtra("EXTRA_PAGE", 0))
    }

    @Test
    fun searchFindsTheAyasOfAnArabicWordAndAnEmptySearchShowsNothing() {
        // Search needs the startup sync to have filled every aya first, so the test waits for all
        // 6236 rows.
        idleUntil { normalizedRows() == 6236 }
        val search = Robolectric.buildActivity(QuranSearchActivity::class.java).setup().get()
        val fragment = search.supportFragmentManager.fragments.filterIsInstance<QuranSearchFragment>().first()
        // With a condition that never holds, this only lets 1.5 seconds of queued work run. It
        // shows that an untouched search field still yields no results and no alert.
        idleUntil(1_500) { false }
        assertEquals(0, fragment.searchAdapter.itemCount)
        assertEquals(View.GONE, fragment.binding.alertView.visibility)
        fragment.binding.toolbar.searchView.editText.setText("الرحمن الرحيم")
        idleUntil { fragment.searchAdapter.itemCount > 0 }
        val ayas = fragment.searchAdapter.getItems().filterIsInstance<SearchResultWrapper>()
        // The exact list and order of results is checked: six (sura, aya) pairs, starting with the
        // first and third ayas of sura 1.
        assertEquals(listOf(1 to 1, 1 to 3, 2 to 163, 27 to 30, 41 to 2, 59 to 22), ayas.map { it.ayaDetails.ayaEntity.run { sura to aya } })
    }

    @Test
    fun bookmarksMadeInTheReaderListUnderBookmarks() {
        // The pages are waited for (604 in all) because the aya bookmarked below is looked up
        // through page 2's details.
        idleUntil { repository.pageDetails.size == 604 }
        val aya = repository.pageDetails.first { it.pageNumber == 2 }.firstAyahEntity!!
        // Both writes run on the IO dispatcher, and the test blocks until they finish, so the
        // landing screen opened next already finds one page bookmark and one aya bookmark.
        runBlocking(Dispatchers.IO) {
            repository.addBookmark(PageBookmarkEntity(50, 50, 3, 3, System.currentTimeMillis()))
            repository.updateAyat(aya.copy(bookmark = Date()))
        }
        val quran = landing()
        // Tab index 2 is the third tab, which holds the BookmarksFragment read below.
        quran.findViewById<TabLayout>(com.caltavik.quran.R.id.tabLayout)!!.getTabAt(2)!!.select()
        idleUntil(1_000) { false }
        val bookmarks = quran.tab<BookmarksFragment>().adapter as GeneralListAdapter
        idleUntil { bookmarks.getItems().any { it is BookmarkPageWrapper } }
        val page = bookmarks.getItems().filterIsInstance<BookmarkPageWrapper>().single()
        assertEquals(50, page.pageBookmarkDetails.bookmark.page)
        assertEquals(aya.id, bookmarks.getItems().filterIsInstance<BookmarkAyahWrapper>().single().bookmarkDetails.ayaEntity.id)
    }

    @Test
    fun theStartupSyncFillsTheNormalizedTextOnce() {
        idleUntil { normalizedRows() == 6236 }
        assertEquals(6236, normalizedRows())
        // Running the sync a second time must leave the count at 6236. A repeated sync neither
        // duplicates nor drops rows.
        runBlocking { repository.syncQuran() }
        assertEquals(6236, normalizedRows())
    }
}
