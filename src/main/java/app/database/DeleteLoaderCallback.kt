/*
 * Sends one chunk of ids from RelationBatcher back into the RelationLoader method picked by index,
 * on the same connection. Each loader method passes its own index, so an oversized batch re-enters
 * the method that split it.
 */
package app.database

import app.batch.IdEntityBatch
import app.sqlite.DatabaseConnection

class DeleteLoaderCallback(
    val owner: RelationLoader,
    val connection: DatabaseConnection,
    val index: Int
) : Function1<IdEntityBatch, Unit> {

    override fun invoke(batches: IdEntityBatch) {
        when (index) {
            0 -> owner.loadSimpleAyas(connection, batches)
            1 -> owner.loadSuras(connection, batches)
            2 -> owner.loadPageBookmarks(connection, batches)
            else -> owner.loadJuzs(connection, batches)
        }
    }
}
