package app.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import java.io.IOException

/**
 * Builder of the app's Room databases (app/di/ServiceFactory.kt): the settings are plain fields,
 * set one by one, and build() hands them to androidx.room's RoomDatabase.Builder.
 *
 * - assetPath: the database file is first copied from this asset (createFromAsset).
 * - createIfMissing: with an assetPath that is not among the app's assets, the database is
 *   created empty from its schema instead of failing to open.
 * - allowMainThreadQueries, fallbackToDestructiveMigration: as in RoomDatabase.Builder.
 */
class Databases<T : RoomDatabase>(
    val context: Context,
    val name: String,
    val databaseClass: Class<T>,
) {
    @JvmField var assetPath: String? = null
    @JvmField var createIfMissing: Boolean = false
    @JvmField var allowMainThreadQueries: Boolean = false
    @JvmField var fallbackToDestructiveMigration: Boolean = false

    fun build(): T {
        val builder = Room.databaseBuilder(context, databaseClass, name)
        val asset = assetPath
        if (asset != null && (!createIfMissing || assetExists(asset))) {
            builder.createFromAsset(asset)
        }
        if (allowMainThreadQueries) {
            builder.allowMainThreadQueries()
        }
        if (fallbackToDestructiveMigration) {
            builder.fallbackToDestructiveMigration(true)
        }
        return builder.build()
    }

    private fun assetExists(path: String): Boolean =
        try {
            context.assets.open(path).close()
            true
        } catch (e: IOException) {
            false
        }

    companion object {
        @JvmStatic
        fun <T : RoomDatabase> builder(context: Context, name: String, databaseClass: Class<T>): Databases<T> =
            Databases(context, name, databaseClass)
    }
}
