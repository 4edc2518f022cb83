/*
 * Adds five NOT NULL text columns for filter lists to my_profile in place, with no table rebuild.
 */
package com.selbevan.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class ZoeDB_AutoMigration_4_5_Impl : Migration(4, 5) {
    override fun migrate(connection: SQLiteConnection) {
        // SQLite only accepts a NOT NULL added column with a non-null default; '[]' is the JSON
        // that Converters.toList parses to an empty list.
        connection.execSQL("ALTER TABLE `my_profile` ADD COLUMN `filter_looking_for` TEXT NOT NULL DEFAULT '[]'")
        connection.execSQL("ALTER TABLE `my_profile` ADD COLUMN `filter_sexuality` TEXT NOT NULL DEFAULT '[]'")
        connection.execSQL("ALTER TABLE `my_profile` ADD COLUMN `filter_gender` TEXT NOT NULL DEFAULT '[]'")
        connection.execSQL("ALTER TABLE `my_profile` ADD COLUMN `filter_smoking` TEXT NOT NULL DEFAULT '[]'")
        connection.execSQL("ALTER TABLE `my_profile` ADD COLUMN `filter_zodiac` TEXT NOT NULL DEFAULT '[]'")
    }
}
