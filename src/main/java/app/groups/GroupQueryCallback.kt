package app.groups

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection

class GroupQueryCallback(
    val groupDao: GroupDao,
    val connection: SQLiteConnection,
    val mode: Int
) : (LongSparseArray<Any?>) -> Unit {

    /**
     * Mode 0 loads by id. Every other mode loads by category.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(batch: LongSparseArray<Any?>) {
        when (mode) {
            0 -> groupDao.fetchGroupsById(connection, batch as LongSparseArray<com.caltavik.hisn.data.model.entity.GroupEntity?>)
            else -> groupDao.fetchGroupsByCategory(connection, batch)
        }
    }
}
