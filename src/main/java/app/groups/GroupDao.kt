/*
 * Loads rows of the groups table into a caller-supplied batch, keyed either by category or by
 * group id. Each fetch builds an IN query from the batch, binds every key, walks the rows into the
 * batch and closes the statement in finally. Oversized batches go to O4.a.i with a
 * GroupQueryCallback whose mode points back at the matching fetch method.
 */
package app.groups

import a4.T
import a4.f
import a4.r0
import a4.v0
import com.caltavik.hisn.data.model.entity.GroupEntity
import v.f
import v.g
import v.k
import v.m
import v.n
import v.p

class GroupDao(
    val lazy: Q3.F_2
) {

    /** Adds each group to the list stored under its category key; more than 999 keys are loaded in chunks. */
    fun fetchGroupsByCategory(connection: a4.a, batch: v.s_2<Any?>) {
        if (batch.k()) return
        if (batch.p() > 999) {
            // Mode 1 makes GroupQueryCallback call fetchGroupsByCategory with this same
            // connection.
            O4.a.i(batch, true, GroupQueryCallback(this, connection, 1))
            return
        }
        val builder = StringBuilder("SELECT `id`,`ar_title`,`en_title`,`category` FROM `groups` WHERE `category` IN (")
        S5.i.a(batch.p(), builder)
        val sql = builder.append(")").toString()
        val stmt = connection.v0(sql)
        val size = batch.p()
        // Placeholders are numbered from 1 while i starts at 0, so the key at index i binds to
        // position i + 1.
        var argIndex = 1
        for (i in 0 until size) {
            stmt.f(argIndex, batch.m(i))
            argIndex++
        }
        try {
            val categoryIndex = Rh.c_2.i(stmt, "category")
            // Returning here still runs the finally block, so the statement is closed even when
            // the column is absent.
            if (categoryIndex == -1) return
            while (stmt.r0()) {
                // Rows for which batch.g gives no list are skipped rather than creating one.
                @Suppress("UNCHECKED_CAST")
                val categories = batch.g(stmt.getLong(categoryIndex)) as MutableList<GroupEntity>?
                if (categories != null) {
                    // Columns are read by position in SELECT order (0 id, 1 ar_title, 2 en_title,
                    // 3 category), and Long values are narrowed with toInt.
                    val id = stmt.getLong(0).toInt()
                    val arTitle = stmt.T(1)
                    val enTitle = stmt.T(2)
                    val category = stmt.getLong(3).toInt()
                    categories.add(GroupEntity(id, arTitle, enTitle, category))
                }
            }
        } finally {
            stmt.close()
        }
    }

    /** Stores each group under its id key; more than 999 keys are loaded in chunks. */
    fun fetchGroupsById(connection: a4.a, batch: v.s_2<Any?>) {
        if (batch.k()) return
        if (batch.p() > 999) {
            // Mode 0 routes GroupQueryCallback back to fetchGroupsById.
            O4.a.i(batch, false, GroupQueryCallback(this, connection, 0))
            return
        }
        val builder = StringBuilder("SELECT `id`,`ar_title`,`en_title`,`category` FROM `groups` WHERE `id` IN (")
        S5.i.a(batch.p(), builder)
        val sql = builder.append(")").toString()
        val stmt = connection.v0(sql)
        val size = batch.p()
        var argIndex = 1
        for (i in 0 until size) {
            stmt.f(argIndex, batch.m(i))
            argIndex++
        }
        try {
            val idIndex = Rh.c_2.i(stmt, "id")
            if (idIndex == -1) return
            while (stmt.r0()) {
                // The key comes from the looked-up id index, while the entity's id is read from
                // column 0.
                val id = stmt.getLong(idIndex)
                if (batch.f(id)) {
                    val groupId = stmt.getLong(0).toInt()
                    val arTitle = stmt.T(1)
                    val enTitle = stmt.T(2)
                    val category = stmt.getLong(3).toInt()
                    batch.n(id, GroupEntity(groupId, arTitle, enTitle, category))
                }
            }
        } finally {
            stmt.close()
        }
    }
}

// GroupDao under the generated-implementation name HisnDatabase_Impl builds it by.
typealias GroupDao_Impl = GroupDao
