package dao

// app.database.dao.ReplaceInsertAdapter under the name SuraJuzLoader2 uses.
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias EntityInsertionAdapter<T> = app.database.dao.ReplaceInsertAdapter
