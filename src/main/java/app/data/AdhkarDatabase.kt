package app.data

// androidx.room's RoomDatabase under the name RelationLoader and SuraJuzLoader use.
typealias AdhkarDatabase = androidx.room.RoomDatabase
