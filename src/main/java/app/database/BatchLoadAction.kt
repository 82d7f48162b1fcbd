/*
 * Adapts a batch callback to SuraJuzLoader2: kind 0 loads suras, and any other kind loads juz.
 */
package app.database

import collections.IdEntityBatch
import sqlite.SQLiteConnection

class BatchLoadAction(
    val owner: SuraJuzLoader2,
    val db: SQLiteConnection,
    val kind: Int,
) : Function1<IdEntityBatch, Unit> {
    override fun invoke(tmpMap: IdEntityBatch) {
        when (kind) {
            0 -> owner.loadSuras(db, tmpMap)
            else -> owner.loadJuz(db, tmpMap)
        }
    }
}
