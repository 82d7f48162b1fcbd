/*
 * Implements the Room database for this package: one loader object per accessor, change tracking
 * for six tables, the open delegate, the auto-migration list and the table clear routine. Each
 * getter reads a lazy delegate, so a loader is built from this database on first use and that same
 * instance is returned afterwards. Table changes are announced through the invalidation tracker,
 * which is set up on open through internalOnOpen. The tracker and clearAllTables list the same six
 * table names, so adding a table means updating both lists.
 */
package com.caltavik.quran.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.database.PrefetchLoader
import app.database.RelationLoader
import dao.PrefetchLoader_Impl
import dao.RelationLoader_Impl
import dao.QuranLoader
import dao.SuraJuzLoader2_Impl
import dao.SuraJuzLoader_Impl
import dao.SurahFavoriteLoader_Impl
import app.database.SuraJuzLoader
import app.database.SuraJuzLoader2
import app.database.SurahFavoriteLoader
import app.data.dao.DatabaseOpenCallback
import app.quran.db.QuranDatabaseMigration
import kotlin.reflect.KClass

class QuranDatabase_Impl : QuranDatabase() {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still yield a single
     * loader per database instance.
     */
    val relationLoaderDelegate: Lazy<RelationLoader> = lazy { RelationLoader_Impl(this) }
    val surahFavoriteLoaderDelegate: Lazy<SurahFavoriteLoader> = lazy { SurahFavoriteLoader_Impl(this) }
    val prefetchLoaderDelegate: Lazy<PrefetchLoader> = lazy { PrefetchLoader_Impl(this) }
    val suraJuzLoaderDelegate: Lazy<SuraJuzLoader> = lazy { SuraJuzLoader_Impl(this) }
    val suraJuzLoader2Delegate: Lazy<SuraJuzLoader2> = lazy { SuraJuzLoader2_Impl(this) }
    val quranLoaderDelegate: Lazy<QuranLoader> = lazy { QuranLoader(this) }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()
        // Both maps are empty because no shadow tables or views are tracked; only the six named
        // tables report invalidations.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "quran_original", "quran_original_normalized", "dravaza", "juz", "quran_page_bookmark", "surah_favorites")
    }

    public override fun createOpenDelegate(): RoomOpenDelegate {
        return DatabaseOpenCallback(this)
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val list = ArrayList<Migration>()
        // The migrations are returned in this order, with the second one built from the
        // no-argument constructor.
        list.add(QuranDatabaseMigration(2, 3, 0))
        list.add(QuranDatabaseMigration())
        list.add(QuranDatabaseMigration(4, 5, 2))
        return list
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // An empty set means Room is not asked to supply any AutoMigrationSpec instances.
        return LinkedHashSet()
    }

    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // Each loader maps to an empty list, meaning none of them declares a type converter Room
        // must provide.
        map.put(RelationLoader::class, emptyList())
        map.put(SurahFavoriteLoader::class, emptyList())
        map.put(PrefetchLoader::class, emptyList())
        map.put(SuraJuzLoader::class, emptyList())
        map.put(SuraJuzLoader2::class, emptyList())
        map.put(QuranLoader::class, emptyList())
        return map
    }

    override fun getRelationLoader(): RelationLoader {
        // The first call constructs the loader and later calls return that same object.
        return relationLoaderDelegate.value
    }

    override fun getSurahFavoriteLoader(): SurahFavoriteLoader {
        return surahFavoriteLoaderDelegate.value
    }

    override fun getPrefetchLoader(): PrefetchLoader {
        return prefetchLoaderDelegate.value
    }

    override fun getSuraJuzLoader(): SuraJuzLoader {
        return suraJuzLoaderDelegate.value
    }

    override fun getSuraJuzLoader2(): SuraJuzLoader2 {
        return suraJuzLoader2Delegate.value
    }

    override fun getQuranLoader(): QuranLoader {
        return quranLoaderDelegate.value
    }

    public override fun clearAllTables() {
        // Deletes rows from exactly the tables the invalidation tracker watches, so observers of
        // any cleared table are notified.
        super.performClear(false, "quran_original", "quran_original_normalized", "dravaza", "juz", "quran_page_bookmark", "surah_favorites")
    }

    // Called from DatabaseOpenCallback.onOpen, which cannot reach the protected tracker setup.
    fun internalOnOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
