/*
 * Routes a batch back to a PrefetchLoader loader: kind 0 loads juz, kind 1 loads page bookmarks,
 * and any other kind loads suras.
 */
package app.database

import collections.IdEntityBatch
import sqlite.SQLiteConnection

class BatchLoadCallback(
    val owner: PrefetchLoader,
    val db: SQLiteConnection,
    val kind: Int,
) : Function1<IdEntityBatch, Unit> {
    override fun invoke(tmpMap: IdEntityBatch) {
        when (kind) {
            0 -> owner.loadJuz(db, tmpMap)
            1 -> owner.loadPageBookmarks(db, tmpMap)
            else -> owner.loadSuras(db, tmpMap)
        }
    }
}
