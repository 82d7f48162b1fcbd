package Q3

// androidx.room's RoomDatabase under the scrambled name the app's DAOs and databases use (Q3.F_2).
typealias F_2 = androidx.room.RoomDatabase
