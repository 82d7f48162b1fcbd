/*
 * Drives the Hisn screens under Robolectric against the injected Hisn database, which the @Before
 * step fills with a few rows before each test. A test builds HisnMainActivity, waits until its
 * fragment's adapter holds items, lays out the RecyclerView so view holders are bound, clicks one,
 * and builds a new activity from the recorded started intent. Titles are read back in adapter
 * order: section headers by their title, groups by their English title. One test reaches the
 * categories from the duas landing's nested list, and another types into the search field and
 * waits for the narrowed list.
 */
package com.caltavik.muslimday

import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import app.adapter.GeneralListAdapter
import app.renveria.ui2.DuaaDetailsHolder
import app.renveria.ui2.NestedListViewHolder
import com.caltavik.duas.ui.screens.duas.main.DuaaLandingFragment
import com.caltavik.duas.ui.screens.duas.main.DuasActivity
import app.di.AppComponent2
import app.renveria.DuaaListItem
import app.renveria.GroupListItem
import com.caltavik.hisn.ui.screen.main.HisnCategoriesFragment
import com.caltavik.hisn.ui.screen.main.HisnDuaaListFragment
import com.caltavik.hisn.ui.screen.main.HisnMainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.listitems.SectionTextListItem

/** Hisn al-Muslim from its database (asset database/hisn.db, with test rows): categories, search, a group's duas. */
@RunWith(RobolectricTestRunner::class)
class HisnTest {
    private val app get() = RuntimeEnvironment.getApplication() as TheApplication
    private val graph get() = app.generatedComponent() as AppComponent2


    /** Two categories, three groups, three duas (placeholder rows, not Hisn texts; one title for both languages). */
    @Before
    fun rows() = graph.hisnDatabaseProvider.get().openHelper.writableDatabase.run {
        // The groups below refer to these ids through their last column. So groups 1 and 2 fall
        // under 'Day and night', and group 3 falls under 'Travel'.
        execSQL("INSERT INTO categories VALUES (1, 'Day and night', 'Day and night', 0, NULL), (2, 'Travel', 'Travel', 0, NULL)")
        // The table name is backquoted because GROUPS is an SQL keyword.
        execSQL("INSERT INTO `groups` VALUES (1, 'Waking up', 'Waking up', 1), (2, 'Going to sleep', 'Going to sleep', 1), (3, 'Boarding a ride', 'Boarding a ride', 2)")
        // Each pair is a dua id and its group id. Duas 1 and 2 go to 'Waking up' and dua 3 goes to
        // 'Boarding a ride', which leaves 'Going to sleep' with none.
        for ((id, group) in listOf(1 to 1, 2 to 1, 3 to 3))
            // The Arabic text 'dua-<id>' and the translation 'translation-<id>' are the values the
            // list test reads back.
            execSQL("INSERT INTO dua VALUES ($id, $group, 0, 'dua-$id', 'ar-ref', 'translation-$id', 'en-ref', 'transliteration-$id')")
    }

    /** The categories screen as the duas landing opens it (no group passed). */
    private fun categoriesScreen(): Pair<FragmentActivity, HisnCategoriesFragment> {
        // The group extra is present but null. single() on the next line then insists on exactly
        // one fragment, the categories one.
        val activity = Robolectric.buildActivity(HisnMainActivity::class.java, Intent(app, HisnMainActivity::class.java)
            .putExtra("EXTRA_HISN_GROUP_ENTITY", null as Parcelable?)).setup().get()
        return activity to activity.supportFragmentManager.fragments.single() as HisnCategoriesFragment
    }

    /**
     * Any item that is not a section header must be a GroupListItem, or the cast throws. With the
     * rows above this yields [Day and night, Waking up, Going to sleep, Travel, Boarding a ride].
     */
    private fun titles(fragment: HisnCategoriesFragment) = fragment.adapter.getItems().map {
        if (it is SectionTextListItem) it.title.toString() else (it as GroupListItem).groupEntity.enTitle
    }

    @Test
    fun categoriesListTheirGroupsAndAGroupOpensItsDuas() {
        val (activity, fragment) = categoriesScreen()
        // Each category header is followed by its groups, in id order. takeIf turns an empty list
        // into null, so the block gives a value only once items have arrived.
        assertEquals(listOf("Day and night", "Waking up", "Going to sleep", "Travel", "Boarding a ride"),
            await { titles(fragment).takeIf { it.isNotEmpty() } })
        // Laying the list out by hand gives it a size, so it binds view holders for its rows.
        fragment.binding.recyclerView.layout(0, 0, 480, 4000)
        // Position 1 is 'Waking up', the first group after the first header.
        await { fragment.binding.recyclerView.findViewHolderForAdapterPosition(1)?.itemView }.performClick()
        // The click only records the intent. Building an activity from it opens the chosen group's
        // duas.
        val duas = Robolectric.buildActivity(HisnMainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = duas.supportFragmentManager.fragments.single() as HisnDuaaListFragment
        assertEquals("Waking up", list.binding.toolbar.title.toString())
        // Only duas 1 and 2 belong to group 1, so dua 3 is left out.
        assertEquals(listOf("dua-1" to "translation-1", "dua-2" to "translation-2"), await {
            list.adapter.getItems().map { (it as DuaaListItem).hisnDuaaRelation.duaaEntity.run { arText to enTranslation } }
                .takeIf { it.isNotEmpty() }
        })
    }

    @Test
    fun theDuasLandingOpensTheCategories() {
        val landing = Robolectric.buildActivity(DuasActivity::class.java).setup().get()
        val outer = (landing.supportFragmentManager.fragments.single() as DuaaLandingFragment).binding.recyclerView
        // Waits until the landing list has a first item before laying it out.
        await { (outer.adapter as GeneralListAdapter).getItems().firstOrNull() }
        outer.layout(0, 0, 480, 4000)
        // The first outer row holds its own RecyclerView, which needs a separate layout pass
        // before its holders exist.
        val nested = await { outer.findViewHolderForAdapterPosition(0) as NestedListViewHolder? }.binding.recyclerView
        nested.layout(0, 0, 480, 4000)
        // Keeps the bound DuaaDetailsHolders among every position of the nested list. first()
        // throws if none carries the Hisn id.
        val hisn = (0 until nested.adapter!!.itemCount).mapNotNull { nested.findViewHolderForAdapterPosition(it) as? DuaaDetailsHolder }
            .first { it.listItem.duaa.id == "ATHKAR_HISN_AL_MUSLIM" }
        hisn.itemView.performClick()
        val opened = shadowOf(landing).nextStartedActivity
        val activity = Robolectric.buildActivity(HisnMainActivity::class.java, opened).setup().get()
        // The landing's intent names no group, so the categories fragment is the one shown.
        assertTrue(activity.supportFragmentManager.fragments.single() is HisnCategoriesFragment)
    }

    @Test
    fun searchNarrowsTheGroupsAndNoMatchShowsNone() {
        val (_, fragment) = categoriesScreen()
        await { titles(fragment).takeIf { it.isNotEmpty() } }
        val search = fragment.binding.searchToolbar.searchView.editText
        // 'sleep' matches only 'Going to sleep'. Its category header stays, while 'Travel' and its
        // group drop out.
        search.setText("sleep")
        await { titles(fragment).takeIf { it == listOf("Day and night", "Going to sleep") } }
        search.setText("no such group")
        // With no group matching, no header remains either, and the list is empty.
        await { titles(fragment).takeIf { it.isEmpty() } }
    }
}
