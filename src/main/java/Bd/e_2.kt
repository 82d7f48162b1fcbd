package Bd

// The statement-binding function type of androidx.room's RoomRawQuery under the scrambled name the app uses (Bd.e_2).
typealias e_2 = (androidx.sqlite.SQLiteStatement) -> Unit
