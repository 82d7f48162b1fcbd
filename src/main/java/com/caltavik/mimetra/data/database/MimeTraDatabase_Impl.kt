/*
 * Supplies Room with the hooks for a database whose one tracked table is names. It gives a lazily
 * built MimeTraDao, an open delegate wrapping this instance, an invalidation tracker, and empty
 * auto-migration setup. The open delegate later hands the connection back through internalOnOpen,
 * so the tracker can be initialised.
 */
package com.caltavik.mimetra.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.data.dao.DatabaseOpenCallback
import app.mimetra.MimeTraDao
import kotlin.reflect.KClass

class MimeTraDatabase_Impl : MimeTraDatabase() {
    /**
     * The DAO is built on the first nameDao() call and reused after that; default lazy is
     * synchronized, so concurrent callers get one instance.
     */
    val daoLazy: Lazy<MimeTraDao> = lazy { MimeTraDao(this) }

    override fun nameDao(): MimeTraDao {
        return daoLazy.value
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        return DatabaseOpenCallback(this)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty, so change tracking covers only the names table.
        val config = InvalidationTracker(
            this,
            LinkedHashMap(),
            LinkedHashMap(),
            "names"
        )
        return config
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // Returns an empty set, so Room looks up no auto-migration specs.
        return LinkedHashSet()
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // Returns an empty list, so no migrations are generated.
        return ArrayList<Migration>()
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        // Registers MimeTraDao with an empty list, meaning the DAO needs no type converters.
        val klass = MimeTraDao::class
        val klassMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        klassMap[klass] = emptyList()
        return klassMap
    }

    override fun clearAllTables() {
        // Clears only names, the same table the tracker watches, with false as the first argument.
        super.performClear(false, "names")
    }

    // Called from DatabaseOpenCallback.onOpen, which cannot reach the protected tracker setup.
    fun internalOnOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
