@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Q3

import androidx.room.RoomConnectionManager
import androidx.sqlite.db.SupportSQLiteDatabase

/*
 * Room's (2.8.4, module-internal) RoomConnectionManager under the minified name the app's lambda grab-bag
 * (app/lambda2/SwitchLambda case 10, the manager's on-open callback { db -> supportDatabase = db }) casts to;
 * g is its private supportDatabase, reached by reflection. Internal, as the library class is (callers suppress the
 * module check).
 */
internal typealias z_2 = RoomConnectionManager

internal var RoomConnectionManager.g: SupportSQLiteDatabase?
    get() = RoomConnectionManager::class.java.getDeclaredField("supportDatabase").apply { isAccessible = true }.get(this) as SupportSQLiteDatabase?
    set(value) = RoomConnectionManager::class.java.getDeclaredField("supportDatabase").apply { isAccessible = true }.set(this, value)
