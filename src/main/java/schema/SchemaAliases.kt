package schema

import androidx.room.util.TableInfo

// Room's table description classes under the names app/data/dao/DatabaseOpenCallback.kt uses.
typealias TableSchema = TableInfo
typealias ColumnSpec = TableInfo.Column
typealias ForeignKeySpec = TableInfo.ForeignKey
typealias IndexSpec = TableInfo.Index

/** TableInfo.Column with the argument order the app writes: (primaryKeyPosition, name, type, defaultValue, notNull, createdFrom). */
fun ColumnSpec(primaryKeyPosition: Int, name: String, type: String, defaultValue: String?, notNull: Boolean, createdFrom: Int): TableInfo.Column =
    TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
