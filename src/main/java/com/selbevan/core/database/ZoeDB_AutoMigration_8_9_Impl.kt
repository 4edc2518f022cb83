/*
 * Upgrades the schema from version 8 to 9 by adding the non-null text column boosts_timeout to
 * my_profile, which fills existing rows with an empty string.
 */
package com.selbevan.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

public class ZoeDB_AutoMigration_8_9_Impl : Migration(8, 9) {


  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `my_profile` ADD COLUMN `boosts_timeout` TEXT NOT NULL DEFAULT ''")
  }
}
