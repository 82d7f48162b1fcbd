package app.sqlite

// androidx.sqlite's connection under the name RelationLoader and SuraJuzLoader use.
typealias DatabaseConnection = androidx.sqlite.SQLiteConnection
