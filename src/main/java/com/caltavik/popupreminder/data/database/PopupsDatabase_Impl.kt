/*
 * Room database with a single popups table: createOpenDelegate describes schema version 2 (how to
 * create, drop and validate that table) yet hands Room a DatabaseOpenCallback, and the tracker,
 * clear and DAO members all name the same table. The DAO is built on first request and then
 * shared, and the type converters it requires are reported keyed by the DAO class. No
 * auto-migrations or migration specs are declared, so no schema change is handled automatically
 * here.
 */
package com.caltavik.popupreminder.data.database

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
import app.database2.PopupDao
import app.database2.PopupDao_Impl
import kotlin.reflect.KClass

public class PopupsDatabase_Impl : PopupsDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent popupDao calls still create a single
   * PopupDao_Impl bound to this database.
   */
  private val popupDaoLazy: Lazy<PopupDao> = lazy { PopupDao_Impl(this) }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 2; the first hash is the value createAllTables stores in room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2, "a493528781a558eaf8daa7f43aced21f",
        "d004911186bad1bb2bb14e87ee194b8d") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // id is a plain INTEGER primary key with no AUTOINCREMENT; title and type are NOT NULL and
        // the other five columns accept null, which onValidateSchema mirrors column by column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `popups` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `linkUri` TEXT, `backgroundResName` TEXT, `backgroundUri` TEXT, `transliteration` TEXT, `translation` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps one row under the fixed id, so running creation again overwrites
        // the hash instead of failing.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a493528781a558eaf8daa7f43aced21f')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `popups`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // The tracker is set up on every open before it can report changes to popups;
        // internalOnOpen below exposes the same step.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected table description, reads the live one from the connection with read,
      // and compares them; any difference in columns, types, nullability or primary-key position
      // gives an invalid result.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsPopups: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsPopups.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPopups.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPopups.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPopups.put("linkUri", TableInfo.Column("linkUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPopups.put("backgroundResName", TableInfo.Column("backgroundResName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPopups.put("backgroundUri", TableInfo.Column("backgroundUri", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPopups.put("transliteration", TableInfo.Column("transliteration", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPopups.put("translation", TableInfo.Column("translation", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPopups: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPopups: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPopups: TableInfo = TableInfo("popups", _columnsPopups, _foreignKeysPopups, _indicesPopups)
        val _existingPopups: TableInfo = read(connection, "popups")
        // For example, a popups table without the translation column gives an unequal column map,
        // so the result carries both descriptions under Expected and Found.
        if (!_infoPopups.equals(_existingPopups)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |popups(com.caltavik.popupreminder.data.model.AppPopup).
              | Expected:
              |""".trimMargin() + _infoPopups + """
              |
              | Found:
              |""".trimMargin() + _existingPopups)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    // The popups table the DAO code reads and writes (DatabaseOpenCallback's Popups variant, as the asset
    // database/popups.db holds it); the delegate above is AppPopup's, an entity of another version.
    return DatabaseOpenCallback(this)
  }

  /**
   * No shadow tables or views are mapped; popups is the only table whose changes observers hear
   * about.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mutableMapOf(),
      mutableMapOf(), "popups")

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PopupDao::class, PopupDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

  /**
   * false tells Room there are no foreign keys to handle while clearing, matching the empty
   * foreign-key set used in validation.
   */
  public override fun clearAllTables() {
    super.performClear(false, "popups")
  }

  public override fun popupDao(): PopupDao = popupDaoLazy.value

  // Called from DatabaseOpenCallback.onOpen, which cannot reach the protected tracker setup.
  fun internalOnOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
