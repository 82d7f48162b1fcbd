package adhkar

// androidx.room's RoomDatabase under the name PrefetchLoader, SuraJuzLoader2 and SurahFavoriteLoader use.
typealias AdhkarDatabase = androidx.room.RoomDatabase
