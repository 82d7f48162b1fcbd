package app.database

import app.batch.IdEntityBatch
import app.sqlite.DatabaseConnection

class RelationCallback(
    val owner: SuraJuzLoader,
    val connection: DatabaseConnection,
    val index: Int
) : Function1<IdEntityBatch, Unit> {

    override fun invoke(batches: IdEntityBatch) {
        // Must match SuraJuzLoader's calls: 0 juzs, 1 page bookmarks, anything else suras.
        when (index) {
            0 -> owner.loadJuzs(connection, batches)
            1 -> owner.loadPageBookmarks(connection, batches)
            else -> owner.loadSuras(connection, batches)
        }
    }
}
