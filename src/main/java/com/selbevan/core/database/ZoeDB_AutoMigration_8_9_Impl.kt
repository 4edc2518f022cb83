package com.selbevan.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection

public class ZoeDB_AutoMigration_8_9_Impl : Migration(8, 9) {


  public override fun migrate(connection: SQLiteConnection) {
    SQLite.execSQL(connection, "ALTER TABLE `my_profile` ADD COLUMN `boosts_timeout` TEXT NOT NULL DEFAULT ''")
  }
}
