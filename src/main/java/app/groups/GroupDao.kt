package app.groups

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import com.caltavik.hisn.data.model.entity.GroupEntity

class GroupDao(
    val lazy: RoomDatabase
) {

    /** Adds each group to the list stored under its category key; more than 999 keys are loaded in chunks. */
    fun fetchGroupsByCategory(connection: SQLiteConnection, batch: LongSparseArray<Any?>) {
        if (batch.isEmpty()) return
        // Batches of 999 keys or fewer are queried here directly. Larger ones go through
        // GroupQueryCallback with mode 1, which calls back into this method.
        if (batch.size() > 999) {
            recursiveFetchLongSparseArray(batch, true, GroupQueryCallback(this, connection, 1))
            return
        }
        // The column order here must match the fixed positions 0 to 3 read below.
        val builder = StringBuilder("SELECT `id`,`ar_title`,`en_title`,`category` FROM `groups` WHERE `category` IN (")
        appendPlaceholders(builder, batch.size())
        val sql = builder.append(")").toString()
        val stmt = connection.prepare(sql)
        val size = batch.size()
        // Arguments are numbered from 1, while batch positions start at 0.
        var argIndex = 1
        for (i in 0 until size) {
            stmt.bindLong(argIndex, batch.keyAt(i))
            argIndex++
        }
        try {
            val categoryIndex = getColumnIndex(stmt, "category")
            // Returning inside try still runs finally, so the statement is closed.
            if (categoryIndex == -1) return
            while (stmt.step()) {
                // When the lookup for the row's category yields null, the row is skipped.
                @Suppress("UNCHECKED_CAST")
                val categories = batch.get(stmt.getLong(categoryIndex)) as MutableList<GroupEntity>?
                if (categories != null) {
                    val id = stmt.getLong(0).toInt()
                    val arTitle = stmt.getText(1)
                    val enTitle = stmt.getText(2)
                    val category = stmt.getLong(3).toInt()
                    categories.add(GroupEntity(id, arTitle, enTitle, category))
                }
            }
        } finally {
            // The statement is closed even when reading throws or returns early.
            stmt.close()
        }
    }

    /** Stores each group under its id key; more than 999 keys are loaded in chunks. */
    fun fetchGroupsById(connection: SQLiteConnection, batch: LongSparseArray<GroupEntity?>) {
        if (batch.isEmpty()) return
        if (batch.size() > 999) {
            // Batches of 999 keys or fewer are queried here directly. Larger ones go through
            // GroupQueryCallback with mode 0.
            @Suppress("UNCHECKED_CAST")
            recursiveFetchLongSparseArray(batch as LongSparseArray<Any?>, false, GroupQueryCallback(this, connection, 0))
            return
        }
        // The column order here must match the fixed positions 0 to 3 read below.
        val builder = StringBuilder("SELECT `id`,`ar_title`,`en_title`,`category` FROM `groups` WHERE `id` IN (")
        appendPlaceholders(builder, batch.size())
        val sql = builder.append(")").toString()
        val stmt = connection.prepare(sql)
        val size = batch.size()
        var argIndex = 1
        for (i in 0 until size) {
            stmt.bindLong(argIndex, batch.keyAt(i))
            argIndex++
        }
        try {
            val idIndex = getColumnIndex(stmt, "id")
            if (idIndex == -1) return
            while (stmt.step()) {
                val id = stmt.getLong(idIndex)
                // Rows whose id fails this check are skipped and add nothing to the batch.
                if (batch.containsKey(id)) {
                    val groupId = stmt.getLong(0).toInt()
                    val arTitle = stmt.getText(1)
                    val enTitle = stmt.getText(2)
                    val category = stmt.getLong(3).toInt()
                    batch.put(id, GroupEntity(groupId, arTitle, enTitle, category))
                }
            }
        } finally {
            stmt.close()
        }
    }
}
