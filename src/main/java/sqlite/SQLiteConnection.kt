package sqlite

// androidx.sqlite's connection under the name the app imports it by.
typealias SQLiteConnection = androidx.sqlite.SQLiteConnection
