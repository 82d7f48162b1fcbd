package com.caltavik.duas.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.data.dao.DatabaseOpenCallback
import app.database.dao.AdhkarDataLoader
import app.database.dao.AppDatabase2
import dao.AdhkarDataLoader_Impl
import dao.AppDatabase2_Impl
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class DuasDatabase_Impl : DuasDatabase() {
  private val counterDao: AppDatabase2 by lazy {
    AppDatabase2_Impl(this)
  }

  private val adhkarDao: AdhkarDataLoader by lazy {
    AdhkarDataLoader_Impl(this)
  }

  // Every query of the tree reads the schema of DatabaseOpenCallback's variant 0 (integer ids,
  // category, pre_text, dhikr_id, total_count); the delegate below is another version's and is not used.
  override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenCallback(this)

  private fun textIdOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "9888076fe2548fd12d59cb2972d2b0ed", "d37ab4fe7005857277b06c44268bdbe7") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `adhkar` (`id` TEXT NOT NULL, `category_id` TEXT NOT NULL, `category_order_id` INTEGER NOT NULL DEFAULT 0, `source` TEXT, `virtue` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `adhkar_category` (`id` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `adhkar_translation` (`adhkar_id` TEXT NOT NULL, `lang` TEXT NOT NULL, `translation` TEXT NOT NULL, PRIMARY KEY(`adhkar_id`, `lang`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `adhkar_transliteration` (`adhkar_id` TEXT NOT NULL, `lang` TEXT NOT NULL, `transliteration` TEXT NOT NULL, PRIMARY KEY(`adhkar_id`, `lang`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `adhkar_counter` (`adhkar_id` TEXT NOT NULL, `default_count` INTEGER NOT NULL, `min_count` INTEGER NOT NULL, `max_count` INTEGER, `type` TEXT NOT NULL, `taps_per_iteration` INTEGER NOT NULL, `prompt_iterations` INTEGER, `per_day` INTEGER, PRIMARY KEY(`adhkar_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9888076fe2548fd12d59cb2972d2b0ed')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `adhkar`")
        connection.execSQL("DROP TABLE IF EXISTS `adhkar_category`")
        connection.execSQL("DROP TABLE IF EXISTS `adhkar_translation`")
        connection.execSQL("DROP TABLE IF EXISTS `adhkar_transliteration`")
        connection.execSQL("DROP TABLE IF EXISTS `adhkar_counter`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsAdhkar: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAdhkar.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdhkar.put("category_id", TableInfo.Column("category_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAdhkar.put("category_order_id", TableInfo.Column("category_order_id", "INTEGER",
            true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsAdhkar.put("source", TableInfo.Column("source", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAdhkar.put("virtue", TableInfo.Column("virtue", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAdhkar: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAdhkar: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAdhkar: TableInfo = TableInfo("adhkar", _columnsAdhkar, _foreignKeysAdhkar,
            _indicesAdhkar)
        val _existingAdhkar: TableInfo = read(connection, "adhkar")
        if (!_infoAdhkar.equals(_existingAdhkar)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |adhkar(com.caltavik.duas.data.model.Adhkar).
              | Expected:
              |""".trimMargin() + _infoAdhkar + """
              |
              | Found:
              |""".trimMargin() + _existingAdhkar)
        }
        val _columnsAdhkarCategory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAdhkarCategory.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAdhkarCategory.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAdhkarCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAdhkarCategory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAdhkarCategory: TableInfo = TableInfo("adhkar_category", _columnsAdhkarCategory,
            _foreignKeysAdhkarCategory, _indicesAdhkarCategory)
        val _existingAdhkarCategory: TableInfo = read(connection, "adhkar_category")
        if (!_infoAdhkarCategory.equals(_existingAdhkarCategory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |adhkar_category(com.caltavik.duas.data.model.AdhkarCategory).
              | Expected:
              |""".trimMargin() + _infoAdhkarCategory + """
              |
              | Found:
              |""".trimMargin() + _existingAdhkarCategory)
        }
        val _columnsAdhkarTranslation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAdhkarTranslation.put("adhkar_id", TableInfo.Column("adhkar_id", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdhkarTranslation.put("lang", TableInfo.Column("lang", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAdhkarTranslation.put("translation", TableInfo.Column("translation", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAdhkarTranslation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAdhkarTranslation: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAdhkarTranslation: TableInfo = TableInfo("adhkar_translation",
            _columnsAdhkarTranslation, _foreignKeysAdhkarTranslation, _indicesAdhkarTranslation)
        val _existingAdhkarTranslation: TableInfo = read(connection, "adhkar_translation")
        if (!_infoAdhkarTranslation.equals(_existingAdhkarTranslation)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |adhkar_translation(com.caltavik.duas.data.model.AdhkarTranslation).
              | Expected:
              |""".trimMargin() + _infoAdhkarTranslation + """
              |
              | Found:
              |""".trimMargin() + _existingAdhkarTranslation)
        }
        val _columnsAdhkarTransliteration: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAdhkarTransliteration.put("adhkar_id", TableInfo.Column("adhkar_id", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdhkarTransliteration.put("lang", TableInfo.Column("lang", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAdhkarTransliteration.put("transliteration", TableInfo.Column("transliteration",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAdhkarTransliteration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAdhkarTransliteration: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAdhkarTransliteration: TableInfo = TableInfo("adhkar_transliteration",
            _columnsAdhkarTransliteration, _foreignKeysAdhkarTransliteration,
            _indicesAdhkarTransliteration)
        val _existingAdhkarTransliteration: TableInfo = read(connection, "adhkar_transliteration")
        if (!_infoAdhkarTransliteration.equals(_existingAdhkarTransliteration)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |adhkar_transliteration(com.caltavik.duas.data.model.AdhkarTransliteration).
              | Expected:
              |""".trimMargin() + _infoAdhkarTransliteration + """
              |
              | Found:
              |""".trimMargin() + _existingAdhkarTransliteration)
        }
        val _columnsAdhkarCounter: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAdhkarCounter.put("adhkar_id", TableInfo.Column("adhkar_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAdhkarCounter.put("default_count", TableInfo.Column("default_count", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdhkarCounter.put("min_count", TableInfo.Column("min_count", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdhkarCounter.put("max_count", TableInfo.Column("max_count", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdhkarCounter.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAdhkarCounter.put("taps_per_iteration", TableInfo.Column("taps_per_iteration",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdhkarCounter.put("prompt_iterations", TableInfo.Column("prompt_iterations",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdhkarCounter.put("per_day", TableInfo.Column("per_day", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAdhkarCounter: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAdhkarCounter: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAdhkarCounter: TableInfo = TableInfo("adhkar_counter", _columnsAdhkarCounter,
            _foreignKeysAdhkarCounter, _indicesAdhkarCounter)
        val _existingAdhkarCounter: TableInfo = read(connection, "adhkar_counter")
        if (!_infoAdhkarCounter.equals(_existingAdhkarCounter)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |adhkar_counter(com.caltavik.duas.data.model.AdhkarCounter).
              | Expected:
              |""".trimMargin() + _infoAdhkarCounter + """
              |
              | Found:
              |""".trimMargin() + _existingAdhkarCounter)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "adhkar", "adhkar_category",
        "adhkar_translation", "adhkar_transliteration", "adhkar_counter")
  }

  public override fun clearAllTables() {
    super.performClear(false, "adhkar", "adhkar_category", "adhkar_translation",
        "adhkar_transliteration", "adhkar_counter")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AdhkarDataLoader::class, emptyList())
    _typeConvertersMap.put(AppDatabase2::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun duaDao(): AppDatabase2 = counterDao

  public override fun categoryDao(): AdhkarDataLoader = adhkarDao

  // Called from DatabaseOpenCallback.onOpen, which cannot reach the protected tracker setup.
  fun internalOnOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
