package roomdb

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate

// The Room runtime classes under the names app/data/dao/DatabaseOpenCallback.kt imports them by.
typealias AdhkarDatabase = RoomDatabase
typealias OpenDelegate = RoomOpenDelegate
typealias ValidationResult = RoomOpenDelegate.ValidationResult

/** RoomOpenDelegate.ValidationResult with the argument order the app writes: (0, message, isValid). */
fun ValidationResult(unused: Int, expectedFoundMsg: String?, isValid: Boolean): RoomOpenDelegate.ValidationResult =
    RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg)
