/*
 * Stand-in: androidx.sqlite's FrameworkSQLiteOpenHelper under the minified name (c4.i) that
 * app/dispatch2/DispatchingSupplier kind 10 reaches; that kind is the helper's lazy delegate, which
 * builds the framework OpenHelper. The library keeps the fields it reads (a context, b name,
 * c callback, d useNoBackupDirectory, e allowDataLossOnRecovery, g writeAheadLoggingEnabled) private
 * and OpenHelper/DBRefHolder internal, so they are reached by reflection (the class itself is
 * internal to the library, hence the suppression, as in DispatchingSupplier).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package c4

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

internal typealias i = FrameworkSQLiteOpenHelper

private fun FrameworkSQLiteOpenHelper.field(name: String): Any? =
    FrameworkSQLiteOpenHelper::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

internal val FrameworkSQLiteOpenHelper.a: Context get() = field("context") as Context
internal val FrameworkSQLiteOpenHelper.b: String? get() = field("name") as String?
internal val FrameworkSQLiteOpenHelper.c: SupportSQLiteOpenHelper.Callback get() = field("callback") as SupportSQLiteOpenHelper.Callback
internal val FrameworkSQLiteOpenHelper.d: Boolean get() = field("useNoBackupDirectory") as Boolean
internal val FrameworkSQLiteOpenHelper.e: Boolean get() = field("allowDataLossOnRecovery") as Boolean
internal val FrameworkSQLiteOpenHelper.g: Boolean get() = field("writeAheadLoggingEnabled") as Boolean

/** FrameworkSQLiteOpenHelper.OpenHelper(context, name, dbRef, callback, allowDataLossOnRecovery); a null dbRef gets a new DBRefHolder(null). */
fun h_2(context: Context, name: String?, dbRef: Any?, callback: SupportSQLiteOpenHelper.Callback, allowDataLossOnRecovery: Boolean): SQLiteOpenHelper {
    val holderClass = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$DBRefHolder")
    val holder = dbRef ?: holderClass.getDeclaredConstructor(Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteDatabase"))
        .apply { isAccessible = true }.newInstance(null)
    val helperClass = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$OpenHelper")
    return helperClass.getDeclaredConstructor(
        Context::class.java, String::class.java, holderClass, SupportSQLiteOpenHelper.Callback::class.java,
        Boolean::class.javaPrimitiveType
    ).apply { isAccessible = true }.newInstance(context, name, holder, callback, allowDataLossOnRecovery) as SQLiteOpenHelper
}
