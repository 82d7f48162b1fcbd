package app.database

import app.events.SqlPlaceholders

class SuspendLoader(
    val owner: RelationLoader
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Takes no caller input; always requests the same fixed range.
        return SqlPlaceholders.loadRange(owner, 1, 604)
    }
}

/**
 * The mushaf pages from..to, each as PageDetails (written here: SuspendLoader calls
 * SqlPlaceholders.loadRange and the tree declared it nowhere). Each page's ayas come with their
 * sura, juz and page bookmark (owner.getAyaAndSuraDetails) and are grouped by sura the way
 * PageBookmarkRepository.loadPageDetails groups one page.
 */
suspend fun SqlPlaceholders.loadRange(owner: RelationLoader, from: Int, to: Int): List<com.caltavik.quran.data.model.relations.PageDetails> =
    (from..to).map { page ->
        val ayas = owner.getAyaAndSuraDetails(page)
        val suras = ArrayList<com.caltavik.quran.data.model.entity.SuraEntity>()
        // Sentinel so the first aya always opens a group.
        var suraId = -1
        for (aya in ayas) {
            if (aya.suraEntity.id != suraId) {
                suras.add(aya.suraEntity)
                suraId = aya.suraEntity.id
            }
            suras.last().ayat.add(aya.ayaEntity)
        }
        // Throws if a page has no ayat.
        val first = ayas.first()
        com.caltavik.quran.data.model.relations.PageDetails(page, suras, first.juzEntity, first.bookmark, first.ayaEntity)
    }
