package app.home

import android.content.Context
import app.adapter.CacheModule
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.items.ListItem
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Adapter for the main feed, split into sections.
 * Supports 4 sections: Alerts, Quick Access, Prayer, Posts.
 */
class FeedSectionAdapter(context: Context?, vararg actionCallbacks: ItemClickListener?) :
    CacheModule(context, actionCallbacks) {
    /**
     * Order defines boundaries: a section's items end at the next header in this list.
     */
    @JvmField
    val sections: MutableList<SectionKind?> =
        arrayListOf(alertsSection, quickAccessSection, prayerSection, postsSection)

    /**
     * Updates that arrive mid-update; one is taken per completion, oldest first.
     */
    @JvmField
    val pendingUpdates: LinkedList<Pair<List<ListItem>?, SectionKind?>> = LinkedList()

    @JvmField
    val isUpdating = AtomicBoolean(false)

    // HomeFragment's feed also has a loading row and a footer after the posts; the section headers go into the
    // list first, since updateSection finds each section's items between its header and the next one.
    init {
        sections.add(loadingSection)
        sections.add(footerSection)
        submitItems(sections.filterNotNull())
    }

    /** The adapter's current rows, under the name HomeFragment reads them by. */
    @get:JvmName("itemsList")
    val items: List<ListItem> get() = getItems()

    /** updateSection called on the adapter itself (HomeFragment). */
    fun updateSection(newItems: List<ListItem>?, section: SectionKind? = null) = updateSection(this, newItems, section)

    companion object {
        @JvmField
        val alertsSection: SectionKind = SectionKind("alerts_section")

        @JvmField
        val quickAccessSection: SectionKind = SectionKind("quick_access_section")

        @JvmField
        val prayerSection: SectionKind = SectionKind("prayer_section")

        @JvmField
        val postsSection: SectionKind = SectionKind("posts_section")

        // The names HomeFragment gives the sections: quick tools, the explore posts, their loading row and footer.
        @JvmField
        val quickTool: SectionKind = quickAccessSection

        @JvmField
        val exploreSection: SectionKind = postsSection

        @JvmField
        val loadingSection: SectionKind = SectionKind("loading_section")

        @JvmField
        val footerSection: SectionKind = SectionKind("footer_section")

        @JvmOverloads
        fun updateSection(
            adapter: FeedSectionAdapter,
            newItems: List<ListItem>?,
            section: SectionKind? = null
        ) {
            // Another update is being applied; this one runs when it completes.
            if (adapter.isUpdating.get()) {
                adapter.pendingUpdates.add(Pair(newItems, section))
                return
            }
            adapter.isUpdating.set(true)

            if (section != null) {
                val onComplete = SectionUpdateRunnable(0, adapter)
                val merged = adapter.getItems().toMutableList()
                // Items of a section follow its header. Example: header at 4, next header at 9, so
                // items 5 to 8 are replaced.
                val startIdx = adapter.indexOfItem(section) + 1

                val sectionList = adapter.sections
                val nextSectionItem =
                    sectionList.subList(sectionList.indexOf(section) + 1, sectionList.size)
                        .firstOrNull { it != null && adapter.indexOfItem(it) != -1 }

                val endIdx = if (nextSectionItem != null) {
                    adapter.indexOfItem(nextSectionItem)
                } else {
                    // The last section runs to the end of the list.
                    adapter.itemCount
                }

                if (startIdx != 0 && startIdx != endIdx) {
                    merged.subList(startIdx, endIdx).clear()
                }

                if (newItems != null && startIdx != 0) {
                    merged.addAll(startIdx, newItems)
                }

                // On completion the flag is cleared and the next queued update is applied.
                adapter.replaceItems(merged, onComplete)
            } else {
                // A null section replaces the whole list, and the queue is not drained afterwards.
                adapter.replaceItems(newItems, SectionUpdateRunnable(1, adapter))
            }
        }
    }
}
