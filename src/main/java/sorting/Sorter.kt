package sorting

import com.caltavik.quran.data.model.relations.BookmarkDetails

/**
 * Comparator of list rows, by kind (written here: BookmarkItemsBuilder sorts with kind 18 and the
 * tree declared it nowhere). Kind 18 orders bookmarked ayas newest bookmark first, as the page
 * bookmarks come from their query (created_at DESC); the aya query has no order of its own.
 */
class Sorter(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = (a as BookmarkDetails).ayaEntity.bookmark
        val second = (b as BookmarkDetails).ayaEntity.bookmark
        return compareValues(second, first)
    }
}
