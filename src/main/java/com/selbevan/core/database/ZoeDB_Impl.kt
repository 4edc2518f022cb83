/*
 * Implements the Room database ZoeDB at schema version 10, with the two tables my_profile and
 * one_time_purchases. createOpenDelegate gives Room the DDL for a new file and its open and
 * migration hooks. It also gives a validation step that compares the expected table layouts with
 * what is on disk after creation or migration. createAutoMigrations supplies the chain of steps
 * that brings files at versions 1 to 9 up to 10. DAOs are built lazily on first use and receive
 * this database instance, and the invalidation tracker and clearAllTables both cover exactly the
 * two tables.
 */
package com.selbevan.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

import com.selbevan.core.database.dao.MyProfileDao
import com.selbevan.core.database.dao.MyProfileDao_Impl
import com.selbevan.core.database.dao.OneTimePurchasesDao
import com.selbevan.core.database.dao.OneTimePurchasesDao_Impl

import kotlin.reflect.KClass

/**
 * Supplies the schema, migrations, invalidation tracker and DAOs that the ZoeDB base class
 * declares, keeping the three descriptions of each table in step: the CREATE statements, the
 * migration steps and the validation maps.
 */
@Suppress("UNCHECKED_CAST")
public class ZoeDB_Impl : ZoeDB() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still create one
   * MyProfileDao_Impl per database, and every later myProfileDao() call returns that same object.
   */
  private val myProfileDaoLazy: Lazy<MyProfileDao> = lazy { MyProfileDao_Impl(this) }

  /**
   * Same single-instance lazy pattern as the profile DAO, bound to this database.
   */
  private val oneTimePurchasesDaoLazy: Lazy<OneTimePurchasesDao> = lazy { OneTimePurchasesDao_Impl(this) }

  /**
   * Returns a new delegate object holding every hook Room calls while opening, creating, migrating
   * and checking the database file.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 10 must equal the end of the last auto migration (9 to 10). The first hash must
    // equal the value that createAllTables writes into room_master_table, because Room compares
    // the stored hash on open to detect a schema change made without a version bump.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(10,
        "05a469660f066df7f95e913c22776ffb", "8d33bfb9535f098b82be80691018b301") {
      // Runs only when no database exists yet. The resulting tables must be identical to what
      // migrations 1 to 10 produce on an old file, or onValidateSchema would reject one of the two
      // paths.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Columns marked NOT NULL without a DEFAULT must be supplied on every insert. The DEFAULT
        // '[]' and DEFAULT '' clauses must read exactly as in onValidateSchema, or a fresh
        // database fails its own validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `my_profile` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `email` TEXT, `birthday` TEXT, `age` INTEGER, `about` TEXT, `myDistance` INTEGER, `traveler` INTEGER, `lookingFor` TEXT NOT NULL, `interests` TEXT NOT NULL, `relationship` TEXT, `sexuality` TEXT, `gender` TEXT, `eyes` TEXT, `hair` TEXT, `body` TEXT, `tattoo` INTEGER, `piercing` INTEGER, `alcohol` TEXT, `smoking` TEXT, `zodiac` TEXT, `profile` TEXT NOT NULL, `album` TEXT NOT NULL, `facebook` INTEGER NOT NULL, `instagram` TEXT, `snapchat` TEXT, `kik` TEXT, `connected` INTEGER NOT NULL, `username` TEXT, `artists` TEXT NOT NULL, `songId` TEXT, `uri` TEXT, `songName` TEXT, `artist` TEXT, `coverUrl` TEXT, `previewUrl` TEXT, `photo` TEXT, `korea` TEXT, `rejectReason` TEXT, `hideAge` INTEGER NOT NULL, `hideDistance` INTEGER NOT NULL, `privateMode` INTEGER NOT NULL, `privateDataConsent` INTEGER NOT NULL, `messagePreview` INTEGER NOT NULL, `sound` INTEGER NOT NULL, `maxAge` INTEGER NOT NULL, `minAge` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `verifiedProfiles` INTEGER NOT NULL, `filter_looking_for` TEXT NOT NULL DEFAULT '[]', `filter_sexuality` TEXT NOT NULL DEFAULT '[]', `filter_gender` TEXT NOT NULL DEFAULT '[]', `filter_smoking` TEXT NOT NULL DEFAULT '[]', `filter_zodiac` TEXT NOT NULL DEFAULT '[]', `latitude` REAL, `longitude` REAL, `powerMessagesRemaining` INTEGER NOT NULL, `powerMessagesTimeout` TEXT NOT NULL, `country` TEXT, `state` TEXT, `boosts_timeout` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `one_time_purchases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `purchaseToken` TEXT NOT NULL, `productId` TEXT, `price` INTEGER, `currency` TEXT, `duration` TEXT)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_one_time_purchases_purchaseToken` ON `one_time_purchases` (`purchaseToken`)")
        // room_master_table holds a single row (id 42) carrying the schema identity hash.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps that single row even if the statement runs twice.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05a469660f066df7f95e913c22776ffb')")
      }

      // Drops only the two entity tables. room_master_table stays, and createAllTables later
      // overwrites its row through INSERT OR REPLACE.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `my_profile`")
        connection.execSQL("DROP TABLE IF EXISTS `one_time_purchases`")
      }

      // No seed rows are written, so a new database starts with both tables empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts the invalidation tracker on each open, so observers of my_profile or
      // one_time_purchases are notified of later writes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Removes Room's FTS sync triggers before any migration step runs. No FTS table is declared
      // in this schema.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each table, reads the live one with TableInfo.read, and
      // compares the two. The first mismatch returns false with an Expected/Found message, which
      // makes Room refuse to open the database.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsMyProfile: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, SQL type, notNull, primary-key position and default
        // value. For example, id is INTEGER, not null and the first primary-key column (1), while
        // ordinary columns carry position 0.
        _columnsMyProfile.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsMyProfile.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsMyProfile.put("email", TableInfo.Column("email", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("birthday", TableInfo.Column("birthday", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("age", TableInfo.Column("age", "INTEGER", false, 0, null, 1))
        _columnsMyProfile.put("about", TableInfo.Column("about", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("myDistance", TableInfo.Column("myDistance", "INTEGER", false, 0, null,
            1))
        _columnsMyProfile.put("traveler", TableInfo.Column("traveler", "INTEGER", false, 0, null, 1))
        _columnsMyProfile.put("lookingFor", TableInfo.Column("lookingFor", "TEXT", true, 0, null, 1))
        _columnsMyProfile.put("interests", TableInfo.Column("interests", "TEXT", true, 0, null, 1))
        _columnsMyProfile.put("relationship", TableInfo.Column("relationship", "TEXT", false, 0,
            null, 1))
        _columnsMyProfile.put("sexuality", TableInfo.Column("sexuality", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("eyes", TableInfo.Column("eyes", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("hair", TableInfo.Column("hair", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("body", TableInfo.Column("body", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("tattoo", TableInfo.Column("tattoo", "INTEGER", false, 0, null, 1))
        _columnsMyProfile.put("piercing", TableInfo.Column("piercing", "INTEGER", false, 0, null, 1))
        _columnsMyProfile.put("alcohol", TableInfo.Column("alcohol", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("smoking", TableInfo.Column("smoking", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("zodiac", TableInfo.Column("zodiac", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("profile", TableInfo.Column("profile", "TEXT", true, 0, null, 1))
        _columnsMyProfile.put("album", TableInfo.Column("album", "TEXT", true, 0, null, 1))
        _columnsMyProfile.put("facebook", TableInfo.Column("facebook", "INTEGER", true, 0, null, 1))
        _columnsMyProfile.put("instagram", TableInfo.Column("instagram", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("snapchat", TableInfo.Column("snapchat", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("kik", TableInfo.Column("kik", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("connected", TableInfo.Column("connected", "INTEGER", true, 0, null, 1))
        _columnsMyProfile.put("username", TableInfo.Column("username", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("artists", TableInfo.Column("artists", "TEXT", true, 0, null, 1))
        _columnsMyProfile.put("songId", TableInfo.Column("songId", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("uri", TableInfo.Column("uri", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("songName", TableInfo.Column("songName", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("artist", TableInfo.Column("artist", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("previewUrl", TableInfo.Column("previewUrl", "TEXT", false, 0, null,
            1))
        _columnsMyProfile.put("photo", TableInfo.Column("photo", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("korea", TableInfo.Column("korea", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("rejectReason", TableInfo.Column("rejectReason", "TEXT", false, 0,
            null, 1))
        _columnsMyProfile.put("hideAge", TableInfo.Column("hideAge", "INTEGER", true, 0, null, 1))
        _columnsMyProfile.put("hideDistance", TableInfo.Column("hideDistance", "INTEGER", true, 0,
            null, 1))
        _columnsMyProfile.put("privateMode", TableInfo.Column("privateMode", "INTEGER", true, 0, null,
            1))
        _columnsMyProfile.put("privateDataConsent", TableInfo.Column("privateDataConsent", "INTEGER",
            true, 0, null, 1))
        _columnsMyProfile.put("messagePreview", TableInfo.Column("messagePreview", "INTEGER", true, 0,
            null, 1))
        _columnsMyProfile.put("sound", TableInfo.Column("sound", "INTEGER", true, 0, null, 1))
        _columnsMyProfile.put("maxAge", TableInfo.Column("maxAge", "INTEGER", true, 0, null, 1))
        _columnsMyProfile.put("minAge", TableInfo.Column("minAge", "INTEGER", true, 0, null, 1))
        _columnsMyProfile.put("distance", TableInfo.Column("distance", "INTEGER", true, 0, null, 1))
        _columnsMyProfile.put("verifiedProfiles", TableInfo.Column("verifiedProfiles", "INTEGER", true,
            0, null, 1))
        // The default is kept with its SQL quotes ("'[]'") because it is compared with the default
        // text stored in the table definition, DEFAULT '[]'.
        _columnsMyProfile.put("filter_looking_for", TableInfo.Column("filter_looking_for", "TEXT",
            true, 0, "'[]'", 1))
        _columnsMyProfile.put("filter_sexuality", TableInfo.Column("filter_sexuality", "TEXT", true, 0,
            "'[]'", 1))
        _columnsMyProfile.put("filter_gender", TableInfo.Column("filter_gender", "TEXT", true, 0,
            "'[]'", 1))
        _columnsMyProfile.put("filter_smoking", TableInfo.Column("filter_smoking", "TEXT", true, 0,
            "'[]'", 1))
        _columnsMyProfile.put("filter_zodiac", TableInfo.Column("filter_zodiac", "TEXT", true, 0,
            "'[]'", 1))
        _columnsMyProfile.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, 1))
        _columnsMyProfile.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, 1))
        _columnsMyProfile.put("powerMessagesRemaining",
            TableInfo.Column("powerMessagesRemaining", "INTEGER", true, 0, null, 1))
        _columnsMyProfile.put("powerMessagesTimeout", TableInfo.Column("powerMessagesTimeout", "TEXT",
            true, 0, null, 1))
        _columnsMyProfile.put("country", TableInfo.Column("country", "TEXT", false, 0, null, 1))
        _columnsMyProfile.put("state", TableInfo.Column("state", "TEXT", false, 0, null, 1))
        // The default "''" must match both the 8-to-9 migration and createAllTables. Otherwise
        // files upgraded from version 8 and files created new would differ, and one of them would
        // fail validation.
        _columnsMyProfile.put("boosts_timeout", TableInfo.Column("boosts_timeout", "TEXT", true, 0,
            "''", 1))
        // my_profile has no foreign keys or indices. If the entity gains an index, it has to be
        // added here, in createAllTables and in a new migration.
        val _foreignKeysMyProfile: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMyProfile: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMyProfile: TableInfo = TableInfo("my_profile", _columnsMyProfile,
            _foreignKeysMyProfile, _indicesMyProfile)
        // Reads the table as it actually exists in the file, so any drift left by a migration
        // shows up in the comparison below.
        val _existingMyProfile: TableInfo = read(connection, "my_profile")
        // TableInfo equality covers the table name, columns, foreign keys and indices. Because the
        // method returns early on a mismatch, one_time_purchases is not checked when my_profile
        // already failed.
        if (!_infoMyProfile.equals(_existingMyProfile)) {
          return ValidationResult(false, """
              |my_profile(com.selbevan.core.database.entity.MyProfileEntity).
              | Expected:
              |""".trimMargin() + _infoMyProfile + """
              |
              | Found:
              |""".trimMargin() + _existingMyProfile)
        }
        val _columnsOneTimePurchases: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id is the single primary-key column (position 1). Its AUTOINCREMENT keyword from the
        // CREATE statement is not one of the values this Column compares.
        _columnsOneTimePurchases.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsOneTimePurchases.put("purchaseToken", TableInfo.Column("purchaseToken", "TEXT", true,
            0, null, 1))
        _columnsOneTimePurchases.put("productId", TableInfo.Column("productId", "TEXT", false, 0, null,
            1))
        _columnsOneTimePurchases.put("price", TableInfo.Column("price", "INTEGER", false, 0, null, 1))
        _columnsOneTimePurchases.put("currency", TableInfo.Column("currency", "TEXT", false, 0, null, 1))
        _columnsOneTimePurchases.put("duration", TableInfo.Column("duration", "TEXT", false, 0, null, 1))
        val _foreignKeysOneTimePurchases: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOneTimePurchases: MutableSet<TableInfo.Index> = mutableSetOf()
        // The Index arguments are name, unique = true, column list and sort orders. They must
        // describe the same index that createAllTables and the 9-to-10 migration create, including
        // its exact name.
        _indicesOneTimePurchases.add(TableInfo.Index("index_one_time_purchases_purchaseToken", true,
            listOf("purchaseToken"), listOf("ASC")))
        val _infoOneTimePurchases: TableInfo = TableInfo("one_time_purchases", _columnsOneTimePurchases,
            _foreignKeysOneTimePurchases, _indicesOneTimePurchases)
        val _existingOneTimePurchases: TableInfo = read(connection, "one_time_purchases")
        if (!_infoOneTimePurchases.equals(_existingOneTimePurchases)) {
          return ValidationResult(false, """
              |one_time_purchases(com.selbevan.core.database.entity.OneTimePurchaseEntity).
              | Expected:
              |""".trimMargin() + _infoOneTimePurchases + """
              |
              | Found:
              |""".trimMargin() + _existingOneTimePurchases)
        }
        // Reached only when both tables matched their expected layouts.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * The shadow-table and view maps stay empty because the schema has no FTS tables or views. Only
   * the two named tables can be observed for changes.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "my_profile", "one_time_purchases")
  }

  /**
   * The false argument tells performClear that no foreign keys need handling, which matches the
   * empty foreign-key sets in onValidateSchema. Rows of both tables are deleted, while the tables
   * themselves remain.
   */
  public override fun clearAllTables() {
    super.performClear(false, "my_profile", "one_time_purchases")
  }

  /**
   * Maps each DAO to the converter classes its implementation reports needing, so Room can check
   * that every required converter was provided when the database is built.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(MyProfileDao::class, MyProfileDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OneTimePurchasesDao::class, OneTimePurchasesDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because none of the listed auto migrations takes an AutoMigrationSpec.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Lists one step per version pair from 1 to 10, and Room chains them from the stored version
   * upward. For example, a file at version 8 runs 8-to-9 and then 9-to-10. A missing link would
   * leave older files without an upgrade path. The autoMigrationSpecs map is not consulted because
   * no step needs a spec.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(ZoeDB_AutoMigration_1_2_Impl())
    _autoMigrations.add(ZoeDB_AutoMigration_2_3_Impl())
    _autoMigrations.add(ZoeDB_AutoMigration_3_4_Impl())
    _autoMigrations.add(ZoeDB_AutoMigration_4_5_Impl())
    _autoMigrations.add(ZoeDB_AutoMigration_5_6_Impl())
    _autoMigrations.add(ZoeDB_AutoMigration_6_7_Impl())
    _autoMigrations.add(ZoeDB_AutoMigration_7_8_Impl())
    _autoMigrations.add(ZoeDB_AutoMigration_8_9_Impl())
    _autoMigrations.add(ZoeDB_AutoMigration_9_10_Impl())
    return _autoMigrations
  }

  /**
   * Returns the lazily built DAO, so repeated calls hand back the same object for this database.
   */
  public override fun myProfileDao(): MyProfileDao = myProfileDaoLazy.value

  public override fun oneTimePurchasesDao(): OneTimePurchasesDao = oneTimePurchasesDaoLazy.value

  public companion object {
    public const val DEFAULT_VALUE: Int = 0
  }
}
