package schemainfo

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

/** Room's TableInfo.read: the table's layout as it stands in the database file. */
fun readTableInfo(connection: SQLiteConnection, tableName: String): TableInfo = TableInfo.read(connection, tableName)
