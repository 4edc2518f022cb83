package com.selbevan.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection

public class ZoeDB_AutoMigration_9_10_Impl : Migration(9, 10) {


  public override fun migrate(connection: SQLiteConnection) {
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `one_time_purchases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `purchaseToken` TEXT NOT NULL, `productId` TEXT, `price` INTEGER, `currency` TEXT, `duration` TEXT)")
    SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_one_time_purchases_purchaseToken` ON `one_time_purchases` (`purchaseToken`)")
  }
}
