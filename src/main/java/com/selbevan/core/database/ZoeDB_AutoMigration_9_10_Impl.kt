/*
 * Upgrades the schema from version 9 to 10 by creating the one_time_purchases table and a unique
 * index on its purchaseToken column, leaving my_profile untouched.
 */
package com.selbevan.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

public class ZoeDB_AutoMigration_9_10_Impl : Migration(9, 10) {


  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `one_time_purchases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `purchaseToken` TEXT NOT NULL, `productId` TEXT, `price` INTEGER, `currency` TEXT, `duration` TEXT)")
    // The unique index stops two rows from sharing a purchaseToken, and the insert's conflict
    // strategy decides what a duplicate does.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_one_time_purchases_purchaseToken` ON `one_time_purchases` (`purchaseToken`)")
  }
}
