/*
 * Creates, drops and validates the SQLite tables of seven Room databases through one OpenDelegate
 * subclass, and finishes opening each one. An integer variant, fixed at construction, chooses the
 * database. Each public constructor pairs one generated database implementation with its variant,
 * version and two hashes, and the object keeps that pairing for its whole life. createAllTables,
 * dropAllTables, onOpen and onValidateSchema all switch on the same variant. A table added to one
 * method's branch therefore has to be added to the matching branch of the others. onValidateSchema
 * builds the expected layout of every table by hand and compares it, table by table, with what
 * readTableInfo reads from the connection.
 */
package app.data.dao

import com.caltavik.data.db.AppDatabase_Impl
import com.caltavik.duas.data.database.DuasDatabase_Impl
import com.caltavik.mimetra.data.database.MimeTraDatabase_Impl
import com.caltavik.hisn.data.database.HisnDatabase_Impl
import com.caltavik.popupreminder.data.database.PopupsDatabase_Impl
import com.caltavik.quran.data.database.QuranDatabase_Impl
import com.caltavik.tasbih.data.database.TasbihDatabase_Impl
import migration.MigrationUtils
import roomdb.AdhkarDatabase
import roomdb.OpenDelegate
import roomdb.ValidationResult
import schema.ColumnSpec
import schema.ForeignKeySpec
import schema.IndexSpec
import schema.TableSchema
import schemainfo.readTableInfo
import sqlexec.execSql
import sqlite.SQLiteConnection

/**
 * Open delegate shared by the app's Room databases; [variant] selects which database's
 * tables are created, dropped and validated.
 */
public class DatabaseOpenCallback
/**
 * Only the seven public constructors below call this one, so variant is one of 0 to 6, and
 * database is the implementation type listed for that number. The casts in onOpen rely on that
 * pairing, and every else branch in this class is reached only by variant 6.
 */
private constructor(
  @JvmField public val variant: Int,
  @JvmField public val database: AdhkarDatabase,
  version: Int,
  identityHash: String,
  legacyHash: String,
) : OpenDelegate(version, identityHash, legacyHash) {

  // Variant numbers are fixed per implementation type: 0 Duas, 1 Tasbih, 2 Quran, 3 MimeTra, 4
  // Popups, 5 App and 6 Hisn. For each variant, the identityHash passed here must equal the
  // literal that createAllTables inserts into room_master_table. Changing a table layout therefore
  // means changing the CREATE statement, that literal, this argument and the expected layout in
  // validateSchema together.
  public constructor(impl: AppDatabase_Impl) : this(5, impl, 5,
      "98098f54006bb9d13961cd967cf2e2f4", "de468b5e4f572b3d4ec3857dc95e58de")

  public constructor(impl: MimeTraDatabase_Impl) : this(3, impl, 1,
      "a58f24445d5399f84448ba8df29584ff", "a197308867d237225d8fbea7651d6399")

  // Hisn is variant 6, which has no explicit case in any when of this class. Its tables (dua,
  // categories and groups) are created, dropped, opened and validated by the else branches. A new
  // variant added after 5 would land in those branches unless it gets its own case first.
  public constructor(impl: HisnDatabase_Impl) : this(6, impl, 1,
      "a28f5ee3ac8f16bde7b5734737900708", "b665170269b0351cb0c2b4faa7e79310")

  public constructor(impl: PopupsDatabase_Impl) : this(4, impl, 1,
      "4bd54151d18ab2d2f12eb0b9441d5faf", "2ad4e4969d724830118542240b6a6c11")

  public constructor(impl: TasbihDatabase_Impl) : this(1, impl, 1,
      "28c1e8de9693c6fad8e341770e04de4c", "268a7b35a4839ce8e41113ed647fb5b9")

  // Duas is variant 0, and its tables are named adhkar, adhkar_category, adhkar_translation,
  // adhkar_transliteration and adhkar_counter. The table called dua belongs to Hisn, variant 6,
  // not to this database.
  public constructor(impl: DuasDatabase_Impl) : this(0, impl, 2,
      "b5fcd028d3f4cd5efa86075bbbbe7d55", "18b8c618a79995307a5076947b564d74")

  public constructor(impl: QuranDatabase_Impl) : this(2, impl, 5,
      "68be0f6e95c12e12185b8c337adc045d", "e29d12ce8de93ab7a19984fb69c0102b")

  /**
   * Creates the tables of the selected database and records its identity hash.
   */
  public override fun createAllTables(connection: SQLiteConnection) {
    // Each of the seven branches creates its own tables and then ends with the same two
    // room_master_table statements. Only the hash literal differs, and it must match the hash
    // passed by the constructor for that variant.
    when (this.variant) {
      0 -> {
        // Because of IF NOT EXISTS, this statement does nothing when adhkar already exists. A
        // changed column list here reaches only databases where the table is absent, for example
        // after dropAllTables has run. An older table keeps its old layout, and onValidateSchema
        // reports it.
        execSql(connection, "CREATE TABLE IF NOT EXISTS `adhkar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` INTEGER NOT NULL, `pre_text` TEXT, `text` TEXT NOT NULL, `post_text` TEXT, `virtue` TEXT NOT NULL, `frequency` INTEGER NOT NULL)")
        execSql(connection, "CREATE TABLE IF NOT EXISTS `adhkar_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name_ar` TEXT NOT NULL, `name_en` TEXT NOT NULL, `description` TEXT)")
        // adhkar_translation and adhkar_transliteration declare id through PRIMARY KEY(`id`)
        // without AUTOINCREMENT, unlike adhkar. The expected ColumnSpec for id is the same in all
        // three, so the validation specs give no way to tell these two key forms apart.
        execSql(connection, "CREATE TABLE IF NOT EXISTS `adhkar_translation` (`id` INTEGER NOT NULL, `category` INTEGER NOT NULL, `pre_text` TEXT, `text` TEXT NOT NULL, `post_text` TEXT, `virtue` TEXT NOT NULL, PRIMARY KEY(`id`))")
        execSql(connection, "CREATE TABLE IF NOT EXISTS `adhkar_transliteration` (`id` INTEGER NOT NULL, `category` INTEGER NOT NULL, `pre_text` TEXT, `text` TEXT NOT NULL, PRIMARY KEY(`id`))")
        execSql(connection, "CREATE TABLE IF NOT EXISTS `adhkar_counter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dhikr_id` INTEGER NOT NULL, `category` INTEGER NOT NULL, `total_count` INTEGER NOT NULL)")
        // room_master_table is created in every branch but never dropped by dropAllTables. It
        // survives a drop-and-recreate cycle and simply gets its row replaced by the next
        // statement.
        execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id with INSERT OR REPLACE keeps room_master_table at one row for this key. A
        // second createAllTables call overwrites identity_hash instead of adding a row. This
        // literal must match the identityHash that the DuasDatabase_Impl constructor passes.
        execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b5fcd028d3f4cd5efa86075bbbbe7d55')")
      }
      1 -> {
        // Tasbih has a single table. In it, translation and transliteration are the only nullable
        // columns, which matches the false flags for them in onValidateSchema.
        execSql(connection, "CREATE TABLE IF NOT EXISTS `tasbih_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `translation` TEXT, `transliteration` TEXT, `is_personal` INTEGER NOT NULL, `total_count` INTEGER NOT NULL)")
        execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '28c1e8de9693c6fad8e341770e04de4c')")
      }
      2 -> {
        // In quran_original, bookmark is the only column without NOT NULL. Among the six Quran
        // tables, it is the one nullable column that the validation specs must mirror with false.
        execSql(connection, "CREATE TABLE IF NOT EXISTS `quran_original` (`id` INTEGER NOT NULL, `aya` INTEGER NOT NULL, `sura` INTEGER NOT NULL, `text` TEXT NOT NULL, `bookmark` INTEGER, `page` INTEGER NOT NULL, `juz` INTEGER NOT NULL, `new_juz` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        execSql(connection, "CREATE TABLE IF NOT EXISTS `quran_original_normalized` (`id` INTEGER NOT NULL, `aya` INTEGER NOT NULL, `sura` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // dravaza has no id column; PRIMARY KEY(`sura_id`) makes sura_id its key. That is why its
        // validation spec gives the key flag to sura_id.
        execSql(connection, "CREATE TABLE IF NOT EXISTS `dravaza` (`sura_id` INTEGER NOT NULL, `ayat_count` INTEGER NOT NULL, `first_aya_id` INTEGER NOT NULL, `name_ar` TEXT NOT NULL, `name_en` TEXT NOT NULL, `type` TEXT NOT NULL, `revelation_order` INTEGER NOT NULL, `rukus` INTEGER NOT NULL, `sura_page` INTEGER NOT NULL, PRIMARY KEY(`sura_id`))")
        execSql(connection, "CREATE TABLE IF NOT EXISTS `juz` (`id` INTEGER NOT NULL, `sura` INTEGER NOT NULL, `aya` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        execSql(connection, "CREATE TABLE IF NOT EXISTS `quran_page_bookmark` (`id` INTEGER NOT NULL, `page` INTEGER NOT NULL, `sura` INTEGER NOT NULL, `juz` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // surah_favorites is the only Quran table whose id uses AUTOINCREMENT. The other five
        // Quran tables declare their key with a separate PRIMARY KEY clause.
        execSql(connection, "CREATE TABLE IF NOT EXISTS `surah_favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sura_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)")
        execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This literal must stay equal to the identityHash passed by the QuranDatabase_Impl
        // constructor.
        execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '68be0f6e95c12e12185b8c337adc045d')")
      }
      3 -> {
        execSql(connection, "CREATE TABLE IF NOT EXISTS `names` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `transliteration` TEXT NOT NULL, `translation` TEXT NOT NULL, `description_ar` TEXT NOT NULL, `description_en` TEXT NOT NULL)")
        execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This literal must stay equal to the identityHash passed by the MimeTraDatabase_Impl
        // constructor.
        execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a58f24445d5399f84448ba8df29584ff')")
      }
      4 -> {
        // In popups, translation and transliteration are nullable, and every other column carries
        // NOT NULL.
        execSql(connection, "CREATE TABLE IF NOT EXISTS `popups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `translation` TEXT, `transliteration` TEXT, `is_selected` INTEGER NOT NULL, `is_personal` INTEGER NOT NULL, `last_seen` INTEGER NOT NULL)")
        execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This literal must stay equal to the identityHash passed by the PopupsDatabase_Impl
        // constructor.
        execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4bd54151d18ab2d2f12eb0b9441d5faf')")
      }
      5 -> {
        // In posts, only id and uid carry NOT NULL; the other seventeen columns are nullable.
        // Column names mix camelCase (isFavorite, createdAt, theme_lightColor) with snake_case,
        // and onValidateSchema uses exactly these spellings.
        execSql(connection, "CREATE TABLE IF NOT EXISTS `posts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `isFavorite` INTEGER, `header` TEXT, `footer` TEXT, `description` TEXT, `body` TEXT, `share` TEXT, `mediaList` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `category_id` TEXT, `category_name` TEXT, `type_id` TEXT, `type_name` TEXT, `theme_id` TEXT, `theme_name` TEXT, `theme_lightColor` TEXT, `theme_darkColor` TEXT)")
        execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This literal must stay equal to the identityHash passed by the AppDatabase_Impl
        // constructor.
        execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '98098f54006bb9d13961cd967cf2e2f4')")
      }
      else -> {
        // The else branch serves only variant 6, Hisn, as the private constructor allows no other
        // value. It creates three tables: dua, categories and groups.
        execSql(connection, "CREATE TABLE IF NOT EXISTS `dua` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `ar_text` TEXT NOT NULL, `ar_reference` TEXT NOT NULL, `en_translation` TEXT NOT NULL, `en_reference` TEXT NOT NULL, `transliteration` TEXT NOT NULL)")
        execSql(connection, "CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ar_title` TEXT NOT NULL, `en_title` TEXT NOT NULL, `img_id` INTEGER NOT NULL, `description` TEXT)")
        execSql(connection, "CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ar_title` TEXT NOT NULL, `en_title` TEXT NOT NULL, `category` INTEGER NOT NULL)")
        execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This literal must stay equal to the identityHash passed by the HisnDatabase_Impl
        // constructor.
        execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a28f5ee3ac8f16bde7b5734737900708')")
      }
    }
  }

  /**
   * Drops the tables of the selected database.
   */
  public override fun dropAllTables(connection: SQLiteConnection) {
    // Each branch drops exactly the tables that the same variant's branch in createAllTables
    // creates. room_master_table is left in place. Tables created by another variant on the same
    // connection are not touched.
    when (this.variant) {
      0 -> {
        // IF EXISTS lets this run on a database where some or all of these tables were never
        // created, without failing partway through the list.
        execSql(connection, "DROP TABLE IF EXISTS `adhkar`")
        execSql(connection, "DROP TABLE IF EXISTS `adhkar_category`")
        execSql(connection, "DROP TABLE IF EXISTS `adhkar_translation`")
        execSql(connection, "DROP TABLE IF EXISTS `adhkar_transliteration`")
        execSql(connection, "DROP TABLE IF EXISTS `adhkar_counter`")
      }
      // Single-table variants use one expression branch instead of a block. Tasbih, MimeTra,
      // Popups and App each have only one table to drop.
      1 -> execSql(connection, "DROP TABLE IF EXISTS `tasbih_list`")
      2 -> {
        execSql(connection, "DROP TABLE IF EXISTS `quran_original`")
        execSql(connection, "DROP TABLE IF EXISTS `quran_original_normalized`")
        execSql(connection, "DROP TABLE IF EXISTS `dravaza`")
        execSql(connection, "DROP TABLE IF EXISTS `juz`")
        execSql(connection, "DROP TABLE IF EXISTS `quran_page_bookmark`")
        execSql(connection, "DROP TABLE IF EXISTS `surah_favorites`")
      }
      3 -> execSql(connection, "DROP TABLE IF EXISTS `names`")
      4 -> execSql(connection, "DROP TABLE IF EXISTS `popups`")
      5 -> execSql(connection, "DROP TABLE IF EXISTS `posts`")
      else -> {
        // The else branch serves only variant 6 (Hisn), so these three drops mirror the else
        // branch of createAllTables.
        execSql(connection, "DROP TABLE IF EXISTS `dua`")
        execSql(connection, "DROP TABLE IF EXISTS `categories`")
        execSql(connection, "DROP TABLE IF EXISTS `groups`")
      }
    }
  }

  // Does no work here, because createAllTables has already written every table and the identity
  // row for the selected variant.
  public override fun onCreate(connection: SQLiteConnection) {
  }

  /**
   * Lets the opened database finish its own open handling.
   */
  public override fun onOpen(connection: SQLiteConnection) {
    // Each cast names the type paired with that variant by the public constructors. For example,
    // variant 3 comes only from the MimeTraDatabase_Impl constructor, so the cast on the 3 branch
    // matches the stored database. Changing a variant number in one constructor without changing
    // it here would make the cast fail at open time.
    when (this.variant) {
      0 -> (database as DuasDatabase_Impl).internalOnOpen(connection)
      1 -> (database as TasbihDatabase_Impl).internalOnOpen(connection)
      2 -> (database as QuranDatabase_Impl).internalOnOpen(connection)
      3 -> (database as MimeTraDatabase_Impl).internalOnOpen(connection)
      4 -> (database as PopupsDatabase_Impl).internalOnOpen(connection)
      5 -> (database as AppDatabase_Impl).internalOnOpen(connection)
      else -> (database as HisnDatabase_Impl).internalOnOpen(connection)
    }
  }

  // Does no work after a migration; nothing in this class runs at that point.
  public override fun onPostMigrate(connection: SQLiteConnection) {
  }

  public override fun onPreMigrate(connection: SQLiteConnection) {
    // All pre-migration preparation for every variant goes through MigrationUtils on the same
    // connection. This method adds no per-variant steps.
    MigrationUtils.prepareForMigration(connection)
  }

  /**
   * Compares the expected table layouts with the ones found in the database.
   *
   * @return an invalid result describing the first mismatching table, or a valid one.
   */
  public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
    // Each table is checked the same way. A map of expected columns keyed by name is built, along
    // with empty foreign-key and index sets, and wrapped in a TableSchema. That schema is compared
    // with readTableInfo's result. The first table that differs returns an invalid result at once,
    // so tables after it are never read.
    when (this.variant) {
      0 -> {
        // In every ColumnSpec here, the first argument is 1 for the key column and 0 for the rest.
        // The type string repeats the declared SQL type, and the boolean is true exactly where the
        // CREATE statement has NOT NULL. For example, pre_text is declared TEXT without NOT NULL,
        // so its spec carries false.
        val _columnsAdhkar: MutableMap<String, ColumnSpec> = mutableMapOf<String, ColumnSpec>()
        _columnsAdhkar.put("id", ColumnSpec(1, "id", "INTEGER", null, true, 1))
        _columnsAdhkar.put("category", ColumnSpec(0, "category", "INTEGER", null, true, 1))
        _columnsAdhkar.put("pre_text", ColumnSpec(0, "pre_text", "TEXT", null, false, 1))
        _columnsAdhkar.put("text", ColumnSpec(0, "text", "TEXT", null, true, 1))
        _columnsAdhkar.put("post_text", ColumnSpec(0, "post_text", "TEXT", null, false, 1))
        _columnsAdhkar.put("virtue", ColumnSpec(0, "virtue", "TEXT", null, true, 1))
        _columnsAdhkar.put("frequency", ColumnSpec(0, "frequency", "INTEGER", null, true, 1))
        // Both sets stay empty because none of the CREATE statements in createAllTables declares a
        // foreign key or an index.
        val _foreignKeysAdhkar: MutableSet<ForeignKeySpec> = mutableSetOf<ForeignKeySpec>()
        val _indicesAdhkar: MutableSet<IndexSpec> = mutableSetOf<IndexSpec>()
        val _infoAdhkar: TableSchema = TableSchema("adhkar", _columnsAdhkar, _foreignKeysAdhkar,
            _indicesAdhkar)
        // This reads the layout that the connection actually holds. That may be an older layout,
        // since createAllTables never alters a table that already exists.
        val _existingAdhkar: TableSchema = readTableInfo(connection, "adhkar")
        // A mismatch here returns at once, before adhkar_category, adhkar_translation,
        // adhkar_transliteration or adhkar_counter are read.
        if (!_infoAdhkar.equals(_existingAdhkar)) {
          // The message names the table and an entity class, followed by the expected and found
          // layouts. Renaming the entity class or the table means editing this string by hand. The
          // first argument is 0 in every result this method returns.
          return ValidationResult(0,
              "adhkar(com.caltavik.duas.data.model.entity.DuaaEntity).\n Expected:\n" + _infoAdhkar + "\n Found:\n" + _existingAdhkar, false)
        }
        // adhkar_category has four columns; description is the only nullable one, so it gets
        // false.
        val _columnsAdhkarCategory: MutableMap<String, ColumnSpec> = mutableMapOf<String, ColumnSpec>()
        _columnsAdhkarCategory.put("id", ColumnSpec(1, "id", "INTEGER", null, true, 1))
        _columnsAdhkarCategory.put("name_ar", ColumnSpec(0, "name_ar", "TEXT", null, true, 1))
        _columnsAdhkarCategory.put("name_en", ColumnSpec(0, "name_en", "TEXT", null, true, 1))
        _columnsAdhkarCategory.put("description", ColumnSpec(0, "description", "TEXT", null, false,
            1))
        val _foreignKeysAdhkarCategory: MutableSet<ForeignKeySpec> = mutableSetOf<ForeignKeySpec>()
        val _indicesAdhkarCategory: MutableSet<IndexSpec> = mutableSetOf<IndexSpec>()
        val _infoAdhkarCategory: TableSchema = TableSchema("adhkar_category",
            _columnsAdhkarCategory, _foreignKeysAdhkarCategory, _indicesAdhkarCategory)
        val _existingAdhkarCategory: TableSchema = readTableInfo(connection, "adhkar_category")
        if (!_infoAdhkarCategory.equals(_existingAdhkarCategory)) {
          return ValidationResult(0,
              "adhkar_category(com.caltavik.duas.data.model.entity.DuaaCategoryEntity).\n Expected:\n" + _infoAdhkarCategory + "\n Found:\n" + _existingAdhkarCategory, false)
        }
        // adhkar_translation repeats adhkar's columns except frequency. Its id uses the same spec
        // as adhkar.id even though its CREATE statement has no AUTOINCREMENT.
        val _columnsAdhkarTranslation: MutableMap<String, ColumnSpec> = mutableMapOf<String, ColumnSpec>()
        _columnsAdhkarTranslation.put("id", ColumnSpec(1, "id", "INTEGER", null, true, 1))
        _columnsAdhkarTranslation.put("category", ColumnSpec(0, "category", "INTEGER", null, true, 1))
        _columnsAdhkarTranslation.put("pre_text", ColumnSpec(0, "pre_text", "TEXT", null, false, 1))
        _columnsAdhkarTranslation.put("text", ColumnSpec(0, "text", "TEXT", null, true, 1))
        _columnsAdhkarTranslation.put("post_text", ColumnSpec(0, "post_text", "TEXT", null, false, 1))
        _columnsAdhkarTranslation.put("virtue", ColumnSpec(0, "virtue", "TEXT", null, true, 1))
        val _foreignKeysAdhkarTranslation: MutableSet<ForeignKeySpec> = mutableSetOf<ForeignKeySpec>()
        val _indicesAdhkarTranslation: MutableSet<IndexSpec> = mutableSetOf<IndexSpec>()
        val _infoAdhkarTranslation: TableSchema = TableSchema("adhkar_translation",
            _columnsAdhkarTranslation, _foreignKeysAdhkarTranslation, _indicesAdhkarTranslation)
        val _existingAdhkarTranslation: TableSchema = readTableInfo(connection, "adhkar_translation")
        if (!_infoAdhkarTranslation.equals(_existingAdhkarTranslation)) {
          return ValidationResult(0,
              "adhkar_translation(com.caltavik.duas.data.model.entity.DuaaTranslationEntity).\n Expected:\n" + _infoAdhkarTranslation + "\n Found:\n" + _existingAdhkarTranslation, false)
        }
        // adhkar_transliteration has only four columns, with no post_text and no virtue. Only
        // pre_text is nullable.
        val _columnsAdhkarTransliteration: MutableMap<String, ColumnSpec> = mutableMapOf<String, ColumnSpec>()
        _columnsAdhkarTransliteration.put("id", ColumnSpec(1, "id", "INTEGER", null, true, 1))
        _columnsAdhkarTransliteration.put("category", ColumnSpec(0, "category", "INTEGER", null,
            true, 1))
        _columnsAdhkarTransliteration.put("pre_text", ColumnSpec(0, "pre_text", "TEXT", null, false,
            1))
        _columnsAdhkarTransliteration.put("text", ColumnSpec(0, "text", "TEXT", null, true, 1))
        val _foreignKeysAdhkarTransliteration: MutableSet<ForeignKeySpec> = mutableSetOf<ForeignKeySpec>()
        val _indicesAdhkarTransliteration: MutableSet<IndexSpec> = mutableSetOf<IndexSpec>()
        val _infoAdhkarTransliteration: TableSchema = TableSchema("adhkar_transliteration",
            _columnsAdhkarTransliteration, _foreignKeysAdhkarTransliteration,
            _indicesAdhkarTransliteration)
        val _existingAdhkarTransliteration: TableSchema = readTableInfo(connection, "adhkar_transliteration")
        if (!_infoAdhkarTransliteration.equals(_existingAdhkarTransliteration)) {
          return ValidationResult(0,
              "adhkar_transliteration(com.caltavik.duas.data.model.entity.DuaaTransliterationEntity).\n Expected:\n" + _infoAdhkarTransliteration + "\n Found:\n" + _existingAdhkarTransliteration, false)
        }
        // All four columns of adhkar_counter are NOT NULL, so every flag after the type is true.
        val _columnsAdhkarCounter: MutableMap<String, ColumnSpec> = mutableMapOf<String, ColumnSpec>()
        _columnsAdhkarCounter.put("id", ColumnSpec(1, "id", "INTEGER", null, true, 1))
        _columnsAdhkarCounter.put("dhikr_id", ColumnSpec(0, "dhikr_id", "INTEGER", null, true, 1))
        _columnsAdhkarCounter.put("category", ColumnSpec(0, "category", "INTEGER", null, true, 1))
        _columnsAdhkarCounter.put("total_count", ColumnSpec(0, "total_count", "INTEGER", null, true,
            1))
        val _foreignKeysAdhkarCounter: MutableSet<ForeignKeySpec> = mutableSetOf<ForeignKeySpec>()
        val _indicesAdhkarCounter: MutableSet<IndexSpec> = mutableSetOf<IndexSpec>()
        val _infoAdhkarCounter: TableSchema = TableSchema("adhkar_counter",
            _columnsAdhkarCounter, _foreignKeysAdhkarCounter, _indicesAdhkarCounter)
        val _existingAdhkarCounter: TableSchema = readTableInfo(connection, "adhkar_counter")
        if (!_infoAdhkarCounter.equals(_existingAdhkarCounter)) {
          return ValidationResult(0,
              "adhkar_counter(com.caltavik.duas.data.model.entity.DuaaCountEntity).\n Expected:\n" + _infoAdhkarCounter + "\n Found:\n" + _existingAdhkarCounter, false)
        }
        // The result is valid only after all five Duas tables have matched in order.
        return ValidationResult(0, null, true)
      }
      1 -> {
        // tasbih_list has six columns. Only translation and transliteration are nullable, matching
        // the CREATE statement for variant 1.
        val _columnsTasbihList: MutableMap<String, ColumnSpec> = mutableMapOf<String, ColumnSpec>()
        _columnsTasbihList.put("id", ColumnSpec(1, "id", "INTEGER", null, true, 1))
        _columnsTasbihList.put("text", ColumnSpec(0, "text", "TEXT", null, true, 1))
        _columnsTasbihList.put("translation", ColumnSpec(0, "translation", "TEXT", null, false, 1))
        _columnsTasbihList.put("transliteration", ColumnSpec(0, "transliteration", "TEXT", null,
            false, 1))
        _columnsTasbihList.put("is_personal", ColumnSpec(0, "is_personal", "INTEGER", null, true,
            1))
        _columnsTasbihList.put("total_count", ColumnSpec(0, "total_count", "INTEGER", null, true,
            1))
        val _foreignKeysTasbihList: MutableSet<ForeignKeySpec> = mutableSetOf<ForeignKeySpec>()
        val _indicesTasbihList: MutableSet<IndexSpec> = mutableSetOf<IndexSpec>()
        val _infoTasbihList: TableSchema = TableSchema("tasbih_list", _columnsTasbihList,
            _foreignKeysTasbihList, _indicesTasbihList)
        val _existingTasbihList: TableSchema = readTableInfo(connection, "tasbih_list")
        if (!_infoTasbihList.equals(_existingTasbihList)) {
          return ValidationResult(0,
              "tasbih_list(com.caltavik.tasbih.data.database.entity.TasbihEntity).\n Expected:\n" + _infoTasbihList + "\n Found:\n" + _existingTasbihList, false)
        }
        // The result is valid once the single Tasbih table matches.
        return ValidationResult(0, null, true)
      }
      2 -> {
        // quran_original is the first of six Quran tables checked in the order they are created. A
        // mismatch here leaves the other five unread.
        val _columnsQuranOriginal: MutableMap<String, ColumnSpec> = mutableMapOf<String, ColumnSpec>()
        _columnsQuranOriginal.put("id", ColumnSpec(1, "id", "INTEGER", null, true, 1))
        _columnsQuranOriginal.put("aya", ColumnSpec(0, "aya", "INTEGER", null, true, 1))
        _columnsQuranOriginal.put("sura", ColumnSpec(0, "sura", "INTEGER", null, true, 1))
        _columnsQuranOriginal.put("text", ColumnSpec(0, "text", "TEXT", null, true, 1))
        // bookmark gets false because it is the one quran_original column declared without NOT
        // NULL. If the stored table had bookmark as NOT NULL, the comparison below would fail with
        // the quran_original message.
        _columnsQuranOriginal.put("bookmark", ColumnSpec(0, "bookmark", "INTEGER", null, false, 1))
        _columnsQuranOriginal.put("page", ColumnSpec(0, "page", "INTEGER", null, true, 1))
        _columnsQuranOriginal.put("juz", ColumnSpec(0, "juz", "INTEGER", null, true, 1))
        _columnsQuranOriginal.put("new_juz", ColumnSpec(0, "new_juz", "INTEGER", null, true, 1))
        val _foreignKeysQuranOriginal: MutableSet<ForeignKeySpec> = mutableSetOf<ForeignKeySpec>()
        val _indicesQuranOriginal: MutableSet<IndexSpec> = mutableSetOf<IndexSpec>()
        val _infoQuranOriginal: TableSchema = TableSchema("quran_original", _columnsQuranOriginal,
            _foreignKeysQuranOriginal, _indicesQuranOriginal)
        val _existingQuranOriginal: TableSchema = readTableInfo(connection, "quran_original")
        if (!_infoQuranOriginal.equals(_existingQuranOriginal)) {
          return ValidationResult(0,
              "quran_original(com.caltavik.quran.data.model.entity.AyaEntity).\n Expected:\n" + _infoQuranOriginal + "\n Found:\n" + _existingQuranOriginal, false)
        }
        // quran_original_normalized keeps only id, aya, sura and text from quran_original, all of
        // them NOT NULL.
        val _columnsQuranOriginalNormalized: MutableMap<String, ColumnSpec> = mutableMapOf<String, ColumnSpec>()
        _columnsQuranOriginalNormalized.put("id", ColumnSpec(1, "id", "INTEGER", null, true, 1))
        _columnsQuranOriginalNormalized.put("aya", ColumnSpec(0, "aya", "INTEGER", null, true, 1))
        _columnsQuranOriginalNormalized.put("sura", ColumnSpec(0, "sura", "INTEGER", null, true, 1))
        _columnsQuranOriginalNormalized.put("text", ColumnSpec(0, "text", "TEXT", null, true, 1))
        val _foreignKeysQuranOriginalNormalized: MutableSet<ForeignKeySpec> = mutableSetOf<ForeignKeySpec>()
        val _indicesQuranOriginalNormalized: MutableSet<IndexSpec> = mutableSetOf<IndexSpec>()
        val _infoQuranOriginalNormalized: TableSchema = TableSchema("quran_original_normalized",
            _columnsQuranOriginalNormalized, _foreignKeysQuranOriginalNormalized,
            _indicesQuranOriginalNormalized)
        val _existingQuranOriginalNormalized: TableSchema = readTableInfo(connection,
            "quran_original_normalized")
        if (!_infoQuranOriginalNormalized.equals(_existingQuranOriginalNormalized)) {
          return ValidationResult(0,
              "quran_original_normalized(com.caltavik.quran.data.model.entity.SimpleAyaEntity).\n Expected:\n" + _infoQuranOriginalNormalized + "\n Found:\n" + _existingQuranOriginalNormalized, false)
        }
        val _columnsDravaza: MutableMap<String, ColumnSpec> = mutableMapOf<String, ColumnSpec>()
        // In dravaza the key column is sura_id rather than id, so sura_id carries the 1.
        _columnsDravaza.put("sura_id", ColumnSpec(1, "sura_id", "INTEGER", null, true, 1))
        _columnsDravaza.put("ayat_count", ColumnSpec(0, "ayat_count", "INTEGER", null, true, 1))
        _columnsDravaza.put("first_aya_id", ColumnSpec(0, "first_aya_id", "INTEGER", null, true, 1))
        _columnsDravaza.put("name_ar", ColumnSpec(0, "name_ar", "TEXT", null, true, 1))
        _columnsDravaza.put("name_en", ColumnSpec(0, "name_en", "TEXT", null, true, 1))
        _columnsDravaza.put("type", ColumnSpec(0, "type", "TEXT", null, true, 1))
        _columnsDravaza.put("revelation_order", ColumnSpec(0, "revelation_order", "INTEGER", null,
            true, 1))
        _columnsDravaza.put("rukus", ColumnSpec(0, "rukus", "INTEGER", null, true, 1))
        _columnsDravaza.put("sura_page", ColumnSpec(0, "sura_page", "INTEGER", null, true, 1))
        val _foreignKeysDravaza: MutableSet<ForeignKeySpec> = mutableSetOf<ForeignKeySpec>()
        val _indicesDravaza: MutableSet<IndexSpec> = mutableSetOf<IndexSpec>()
        val _infoDravaza: TableSchema = TableSchema("dravaza", _columnsDravaza, _foreignKeysDravaza,
            _indicesDravaza)
        val _existingDravaza: TableSchema = readTableInfo(connection, "dravaza")
        if (!_infoDravaza.equals(_existingDravaza)) {
          return ValidationResult(0,
              "dravaza(com.caltavik.quran.data.model.entity.SuraEntity).\n Expected:\n" + _infoDravaza + "\n Found:\n" + _existingDravaza, false)
        }
        // juz has three NOT NULL columns, keyed by id.
        val _columnsJuz: MutableMap<String, ColumnSpec> = mutableMapOf<String, ColumnSpec>()
        _columnsJuz.put("id", ColumnSpec(1, "id", "INTEGER", null, true, 1))
        _columnsJuz.put("sura", ColumnSpec(0, "sura", "INTEGER", null, true, 1))
        _columnsJuz.put("aya", ColumnSpec(0, "aya", "INTEGER", null, true, 1))
        val _foreignKeysJuz: MutableSet<ForeignKeySpec> = mutableSetOf<ForeignKeySpec>()
        val _indicesJuz: MutableSet<IndexSpec> = mutableSetOf<IndexSpec>()
        val _infoJuz: TableSchema = TableSchema("juz", _columnsJuz, _foreignKeysJuz, _indicesJuz)
        val _existingJuz: TableSchema = readTableInfo(connection, "juz")
        if (!_infoJuz.equals(_existingJuz)) {
          return ValidationResult(0,
              "juz(com.caltavik.quran.data.model.entity.JuzEntity).\n Expected:\n" + _infoJuz + "\n Found:\n" + _existingJuz, false)
        }
        // All five quran_page_bookmark columns are NOT NULL, including created_at.
        val _columnsQuranPageBookmark: MutableMap<String, ColumnSpec> = mutableMapOf<String, ColumnSpec>()
        _columnsQuranPageBookmark.put("id", ColumnSpec(1, "id", "INTEGER", null, true, 1))
        _columnsQuranPageBookmark.put("page", ColumnSpec(0, "page", "INTEGER", null, true, 1))
        _columnsQuranPageBookmark.put("sura", ColumnSpec(0, "sura", "INTEGER", null, true, 1))
        _columnsQuranPageBookmark.put("juz", ColumnSpec(0, "juz", "INTEGER", null, true, 1))
        _columnsQuranPageBookmark.put("created_at", ColumnSpec(0, "created_at", "INTEGER", null,
            true, 1))
        val _foreignKeysQuranPageBookmark: MutableSet<ForeignKeySpec> = mutableSetOf<ForeignKeySpec>()
        val _indicesQuranPageBookmark: MutableSet<IndexSpec> = mutableSetOf<IndexSpec>()
        val _infoQuranPageBookmark: TableSchema = TableSchema("quran_page_bookmark",
            _columnsQuranPageBookmark, _foreignKeysQuranPageBookmark, _indicesQuranPageBookmark)
        val _existingQuranPageBookmark: TableSchema = readTableInfo(connection,
            "quran_page_bookmark")
        if (!_infoQuranPageBookmark.equals(_existingQuranPageBookmark)) {
          return ValidationResult(0,
              "quran_page_bookmark(com.caltavik.quran.data.model.entity.PageBookmarkEntity).\n Expected:\n" + _infoQuranPageBookmark + "\n Found:\n" + _existingQuranPageBookmark, false)
        }
        // surah_favorites is the last Quran table checked. Its id spec matches the plain-key
        // tables even though its CREATE statement uses AUTOINCREMENT.
        val _columnsSurahFavorites: MutableMap<String, ColumnSpec> = mutableMapOf<String, ColumnSpec>()
        _columnsSurahFavorites.put("id", ColumnSpec(1, "id", "INTEGER", null, true, 1))
        _columnsSurahFavorites.put("sura_id", ColumnSpec(0, "sura_id", "INTEGER", null, true, 1))
        _columnsSurahFavorites.put("created_at", ColumnSpec(0, "created_at", "INTEGER", null, true,
            1))
        val _foreignKeysSurahFavorites: MutableSet<ForeignKeySpec> = mutableSetOf<ForeignKeySpec>()
        val _indicesSurahFavorites: MutableSet<IndexSpec> = mutableSetOf<IndexSpec>()
        val _infoSurahFavorites: TableSchema = TableSchema("surah_favorites", _columnsSurahFavorites,
            _foreignKeysSurahFavorites, _indicesSurahFavorites)
        val _existingSurahFavorites: TableSchema = readTableInfo(connection, "surah_favorites")
        if (!_infoSurahFavorites.equals(_existingSurahFavorites)) {
          return ValidationResult(0,
              "surah_favorites(com.caltavik.quran.data.model.entity.SuraFavoriteEntity).\n Expected:\n" + _infoSurahFavorites + "\n Found:\n" + _existingSurahFavorites, false)
        }
        // The result is valid only after all six Quran tables match.
        return ValidationResult(0, null, true)
      }
      3 -> {
        // Every column of names is NOT NULL in the CREATE statement for variant 3, so every spec
        // here carries true.
        val _columnsNames: MutableMap<String, ColumnSpec> = mutableMapOf<String, ColumnSpec>()
        _columnsNames.put("id", ColumnSpec(1, "id", "INTEGER", null, true, 1))
        _columnsNames.put("name", ColumnSpec(0, "name", "TEXT", null, true, 1))
        _columnsNames.put("transliteration", ColumnSpec(0, "transliteration", "TEXT", null, true, 1))
        _columnsNames.put("translation", ColumnSpec(0, "translation", "TEXT", null, true, 1))
        _columnsNames.put("description_ar", ColumnSpec(0, "description_ar", "TEXT", null, true, 1))
        _columnsNames.put("description_en", ColumnSpec(0, "description_en", "TEXT", null, true, 1))
        val _foreignKeysNames: MutableSet<ForeignKeySpec> = mutableSetOf<ForeignKeySpec>()
        val _indicesNames: MutableSet<IndexSpec> = mutableSetOf<IndexSpec>()
        val _infoNames: TableSchema = TableSchema("names", _columnsNames, _foreignKeysNames,
            _indicesNames)
        val _existingNames: TableSchema = readTableInfo(connection, "names")
        if (!_infoNames.equals(_existingNames)) {
          return ValidationResult(0,
              "names(com.caltavik.mimetra.data.model.MimeTraEntity).\n Expected:\n" + _infoNames + "\n Found:\n" + _existingNames, false)
        }
        return ValidationResult(0, null, true)
      }
      4 -> {
        // popups has seven columns; translation and transliteration are the only ones with false,
        // as in its CREATE statement.
        val _columnsPopups: MutableMap<String, ColumnSpec> = mutableMapOf<String, ColumnSpec>()
        _columnsPopups.put("id", ColumnSpec(1, "id", "INTEGER", null, true, 1))
        _columnsPopups.put("text", ColumnSpec(0, "text", "TEXT", null, true, 1))
        _columnsPopups.put("translation", ColumnSpec(0, "translation", "TEXT", null, false, 1))
        _columnsPopups.put("transliteration", ColumnSpec(0, "transliteration", "TEXT", null, false,
            1))
        _columnsPopups.put("is_selected", ColumnSpec(0, "is_selected", "INTEGER", null, true, 1))
        _columnsPopups.put("is_personal", ColumnSpec(0, "is_personal", "INTEGER", null, true, 1))
        _columnsPopups.put("last_seen", ColumnSpec(0, "last_seen", "INTEGER", null, true, 1))
        val _foreignKeysPopups: MutableSet<ForeignKeySpec> = mutableSetOf<ForeignKeySpec>()
        val _indicesPopups: MutableSet<IndexSpec> = mutableSetOf<IndexSpec>()
        val _infoPopups: TableSchema = TableSchema("popups", _columnsPopups, _foreignKeysPopups,
            _indicesPopups)
        val _existingPopups: TableSchema = readTableInfo(connection, "popups")
        if (!_infoPopups.equals(_existingPopups)) {
          return ValidationResult(0,
              "popups(com.caltavik.popupreminder.data.model.PopupEntity).\n Expected:\n" + _infoPopups + "\n Found:\n" + _existingPopups, false)
        }
        return ValidationResult(0, null, true)
      }
      5 -> {
        // posts has nineteen columns. id and uid are the only ones marked true, and the other
        // seventeen follow the nullable columns of the CREATE statement for variant 5.
        val _columnsPosts: MutableMap<String, ColumnSpec> = mutableMapOf<String, ColumnSpec>()
        _columnsPosts.put("id", ColumnSpec(1, "id", "INTEGER", null, true, 1))
        _columnsPosts.put("uid", ColumnSpec(0, "uid", "TEXT", null, true, 1))
        // isFavorite is an INTEGER column that allows null, so it is expected with false, like the
        // TEXT columns around it.
        _columnsPosts.put("isFavorite", ColumnSpec(0, "isFavorite", "INTEGER", null, false, 1))
        _columnsPosts.put("header", ColumnSpec(0, "header", "TEXT", null, false, 1))
        _columnsPosts.put("footer", ColumnSpec(0, "footer", "TEXT", null, false, 1))
        _columnsPosts.put("description", ColumnSpec(0, "description", "TEXT", null, false, 1))
        _columnsPosts.put("body", ColumnSpec(0, "body", "TEXT", null, false, 1))
        _columnsPosts.put("share", ColumnSpec(0, "share", "TEXT", null, false, 1))
        _columnsPosts.put("mediaList", ColumnSpec(0, "mediaList", "TEXT", null, false, 1))
        // createdAt and updatedAt are nullable INTEGER columns. A layout that adds NOT NULL to
        // either would fail this check.
        _columnsPosts.put("createdAt", ColumnSpec(0, "createdAt", "INTEGER", null, false, 1))
        _columnsPosts.put("updatedAt", ColumnSpec(0, "updatedAt", "INTEGER", null, false, 1))
        _columnsPosts.put("category_id", ColumnSpec(0, "category_id", "TEXT", null, false, 1))
        _columnsPosts.put("category_name", ColumnSpec(0, "category_name", "TEXT", null, false, 1))
        _columnsPosts.put("type_id", ColumnSpec(0, "type_id", "TEXT", null, false, 1))
        _columnsPosts.put("type_name", ColumnSpec(0, "type_name", "TEXT", null, false, 1))
        _columnsPosts.put("theme_id", ColumnSpec(0, "theme_id", "TEXT", null, false, 1))
        _columnsPosts.put("theme_name", ColumnSpec(0, "theme_name", "TEXT", null, false, 1))
        // The camelCase part of theme_lightColor and theme_darkColor must match the CREATE
        // statement exactly, because the map key and the column name are both compared by this
        // spelling.
        _columnsPosts.put("theme_lightColor", ColumnSpec(0, "theme_lightColor", "TEXT", null, false,
            1))
        _columnsPosts.put("theme_darkColor", ColumnSpec(0, "theme_darkColor", "TEXT", null, false,
            1))
        val _foreignKeysPosts: MutableSet<ForeignKeySpec> = mutableSetOf<ForeignKeySpec>()
        val _indicesPosts: MutableSet<IndexSpec> = mutableSetOf<IndexSpec>()
        val _infoPosts: TableSchema = TableSchema("posts", _columnsPosts, _foreignKeysPosts,
            _indicesPosts)
        val _existingPosts: TableSchema = readTableInfo(connection, "posts")
        if (!_infoPosts.equals(_existingPosts)) {
          return ValidationResult(0,
              "posts(com.caltavik.network.model.response.post.PostResponse).\n Expected:\n" + _infoPosts + "\n Found:\n" + _existingPosts, false)
        }
        return ValidationResult(0, null, true)
      }
      else -> {
        // Reached only for variant 6 (Hisn). Every dua column is NOT NULL, so every spec carries
        // true.
        val _columnsDua: MutableMap<String, ColumnSpec> = mutableMapOf<String, ColumnSpec>()
        _columnsDua.put("id", ColumnSpec(1, "id", "INTEGER", null, true, 1))
        _columnsDua.put("group_id", ColumnSpec(0, "group_id", "INTEGER", null, true, 1))
        _columnsDua.put("favorite", ColumnSpec(0, "favorite", "INTEGER", null, true, 1))
        _columnsDua.put("ar_text", ColumnSpec(0, "ar_text", "TEXT", null, true, 1))
        _columnsDua.put("ar_reference", ColumnSpec(0, "ar_reference", "TEXT", null, true, 1))
        _columnsDua.put("en_translation", ColumnSpec(0, "en_translation", "TEXT", null, true, 1))
        _columnsDua.put("en_reference", ColumnSpec(0, "en_reference", "TEXT", null, true, 1))
        _columnsDua.put("transliteration", ColumnSpec(0, "transliteration", "TEXT", null, true, 1))
        val _foreignKeysDua: MutableSet<ForeignKeySpec> = mutableSetOf<ForeignKeySpec>()
        val _indicesDua: MutableSet<IndexSpec> = mutableSetOf<IndexSpec>()
        val _infoDua: TableSchema = TableSchema("dua", _columnsDua, _foreignKeysDua, _indicesDua)
        val _existingDua: TableSchema = readTableInfo(connection, "dua")
        if (!_infoDua.equals(_existingDua)) {
          return ValidationResult(0,
              "dua(com.caltavik.hisn.data.model.entity.HisnDuaaEntity).\n Expected:\n" + _infoDua + "\n Found:\n" + _existingDua, false)
        }
        // In categories, description is the only nullable column; img_id is an INTEGER column
        // marked NOT NULL.
        val _columnsCategories: MutableMap<String, ColumnSpec> = mutableMapOf<String, ColumnSpec>()
        _columnsCategories.put("id", ColumnSpec(1, "id", "INTEGER", null, true, 1))
        _columnsCategories.put("ar_title", ColumnSpec(0, "ar_title", "TEXT", null, true, 1))
        _columnsCategories.put("en_title", ColumnSpec(0, "en_title", "TEXT", null, true, 1))
        _columnsCategories.put("img_id", ColumnSpec(0, "img_id", "INTEGER", null, true, 1))
        _columnsCategories.put("description", ColumnSpec(0, "description", "TEXT", null, false, 1))
        val _foreignKeysCategories: MutableSet<ForeignKeySpec> = mutableSetOf<ForeignKeySpec>()
        val _indicesCategories: MutableSet<IndexSpec> = mutableSetOf<IndexSpec>()
        val _infoCategories: TableSchema = TableSchema("categories", _columnsCategories,
            _foreignKeysCategories, _indicesCategories)
        val _existingCategories: TableSchema = readTableInfo(connection, "categories")
        if (!_infoCategories.equals(_existingCategories)) {
          return ValidationResult(0,
              "categories(com.caltavik.hisn.data.model.entity.CategoryEntity).\n Expected:\n" + _infoCategories + "\n Found:\n" + _existingCategories, false)
        }
        // groups has four NOT NULL columns. It is the last Hisn table checked, so a mismatch here
        // still returns the groups message.
        val _columnsGroups: MutableMap<String, ColumnSpec> = mutableMapOf<String, ColumnSpec>()
        _columnsGroups.put("id", ColumnSpec(1, "id", "INTEGER", null, true, 1))
        _columnsGroups.put("ar_title", ColumnSpec(0, "ar_title", "TEXT", null, true, 1))
        _columnsGroups.put("en_title", ColumnSpec(0, "en_title", "TEXT", null, true, 1))
        _columnsGroups.put("category", ColumnSpec(0, "category", "INTEGER", null, true, 1))
        val _foreignKeysGroups: MutableSet<ForeignKeySpec> = mutableSetOf<ForeignKeySpec>()
        val _indicesGroups: MutableSet<IndexSpec> = mutableSetOf<IndexSpec>()
        val _infoGroups: TableSchema = TableSchema("groups", _columnsGroups, _foreignKeysGroups,
            _indicesGroups)
        val _existingGroups: TableSchema = readTableInfo(connection, "groups")
        if (!_infoGroups.equals(_existingGroups)) {
          return ValidationResult(0,
              "groups(com.caltavik.hisn.data.model.entity.GroupEntity).\n Expected:\n" + _infoGroups + "\n Found:\n" + _existingGroups, false)
        }
        // The result is valid only after dua, categories and groups all match in order.
        return ValidationResult(0, null, true)
      }
    }
  }
}
