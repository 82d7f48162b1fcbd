package app.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Builder of the app's Room databases (app/di/ServiceFactory.kt): the settings are plain fields,
 * set one by one, and build() hands them to androidx.room's RoomDatabase.Builder.
 *
 * - assetPath: the database file is first copied from this asset (createFromAsset).
 * - createIfMissing: RoomDatabase.Builder.allowMainThreadQueries() under the name ServiceFactory sets it by, for the
 *   tasbih, names and popups databases, whose screens query them on the main thread (the tasbih list opens an entry
 *   by id there).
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
        if (asset != null) {
            builder.createFromAsset(asset)
        }
        if (allowMainThreadQueries || createIfMissing) {
            builder.allowMainThreadQueries()
        }
        if (fallbackToDestructiveMigration) {
            builder.fallbackToDestructiveMigration(true)
        }
        return builder.build()
    }

    companion object {
        @JvmStatic
        fun <T : RoomDatabase> builder(context: Context, name: String, databaseClass: Class<T>): Databases<T> =
            Databases(context, name, databaseClass)
    }
}
