package app.events

import androidx.room.util.TableInfo
import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Stand-in for two private helpers of Room's androidx.room.util.SchemaInfoUtil (an SDK internal) that
 * PermissionUi.readTableInfo, Room's readTableInfo copied, calls: the rows of PRAGMA foreign_key_list as
 * (id, seq, from, to) sorted by id then seq, and one index read from PRAGMA index_xinfo (null when its
 * columns are missing).
 */
object SchemaInfoReader {
    class ForeignKeyWithSequence(val id: Int, val sequence: Int, val from: String, val to: String) :
        Comparable<ForeignKeyWithSequence> {
        override fun compareTo(other: ForeignKeyWithSequence): Int {
            val idCmp = id - other.id
            return if (idCmp == 0) sequence - other.sequence else idCmp
        }
    }

    fun readForeignKeyFieldMappings(stmt: SQLiteStatement): List<ForeignKeyWithSequence> {
        val idColumnIndex = getColumnIndex(stmt, "id")
        val seqColumnIndex = getColumnIndex(stmt, "seq")
        val fromColumnIndex = getColumnIndex(stmt, "from")
        val toColumnIndex = getColumnIndex(stmt, "to")
        val result = ArrayList<ForeignKeyWithSequence>()
        while (stmt.step()) {
            result.add(
                ForeignKeyWithSequence(
                    stmt.getLong(idColumnIndex).toInt(),
                    stmt.getLong(seqColumnIndex).toInt(),
                    stmt.getText(fromColumnIndex),
                    stmt.getText(toColumnIndex),
                )
            )
        }
        return result.sorted()
    }

    fun readIndex(connection: SQLiteConnection, name: String, unique: Boolean): TableInfo.Index? =
        connection.prepare("PRAGMA index_xinfo(`$name`)").use { stmt ->
            val seqnoColumnIndex = getColumnIndex(stmt, "seqno")
            val cidColumnIndex = getColumnIndex(stmt, "cid")
            val nameColumnIndex = getColumnIndex(stmt, "name")
            val descColumnIndex = getColumnIndex(stmt, "desc")
            if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                return@use null
            }
            val columnsMap = HashMap<Int, String>()
            val ordersMap = HashMap<Int, String>()
            while (stmt.step()) {
                // a negative cid is the rowid or an expression, not a column
                if (stmt.getLong(cidColumnIndex).toInt() < 0) continue
                val seq = stmt.getLong(seqnoColumnIndex).toInt()
                columnsMap[seq] = stmt.getText(nameColumnIndex)
                ordersMap[seq] = if (stmt.getLong(descColumnIndex) > 0) "DESC" else "ASC"
            }
            val columns = columnsMap.entries.sortedBy { it.key }.map { it.value }
            val orders = ordersMap.entries.sortedBy { it.key }.map { it.value }
            TableInfo.Index(name, unique, columns, orders)
        }
}
