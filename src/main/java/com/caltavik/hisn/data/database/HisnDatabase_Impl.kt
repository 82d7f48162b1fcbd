/*
 * Room database implementation over the dua, categories and groups tables. It supplies the open
 * callback, an invalidation tracker watching those three tables, a routine that empties all of
 * them, and a GroupDao built only when first asked for. DatabaseOpenCallback is handed this
 * instance, and internalOnOpen is the public entry that runs tracker setup for a given connection.
 */
package com.caltavik.hisn.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.dao.DatabaseOpenCallback
import app.groups.GroupDao
import app.groups.GroupDao_Impl
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.reflect.KClass

class HisnDatabase_Impl : HisnDatabase() {
  /**
   * Lazy, so GroupDao is built at most once, on the first groupDao call, and then shared.
   */
  private val duaDao: Lazy<GroupDao> = lazy {
    GroupDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // A new callback bound to this database instance is created on every call.
    val _openCallback: RoomOpenDelegate = DatabaseOpenCallback(this)
    return _openCallback
  }

  /**
   * The two empty maps mean no shadow tables and no views, so change notifications cover only the
   * three table names listed.
   */
  override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
          LinkedHashMap<String, String>(), LinkedHashMap<String, Set<String>>(), "dua", "categories",
          "groups")

  override fun clearAllTables() {
    // Refuses to run on the main thread, because the deletes, checkpoint and VACUUM below all
    // block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The three deletes share one transaction, so the tables are emptied together or not at all.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `dua`")
      _db.execSQL("DELETE FROM `categories`")
      _db.execSQL("DELETE FROM `groups`")
      super.setTransactionSuccessful()
    } finally {
      // Running in finally means a failing delete still ends the transaction, and without
      // setTransactionSuccessful the deletes roll back.
      super.endTransaction()
      // A full WAL checkpoint writes logged pages into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction, so it is skipped when this call is nested in
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    // GroupDao is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(GroupDao::class, emptyList())
    return _typeConvertersMap
  }

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
    return _autoMigrationSpecsSet
  }

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  override fun groupDao(): GroupDao = duaDao.value

  // Called from DatabaseOpenCallback.onOpen, which cannot reach the protected tracker setup.
  fun internalOnOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
