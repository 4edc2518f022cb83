/*
 * Adds nullable instagram, snapchat and kik text columns to my_profile; existing rows read NULL.
 */
package com.selbevan.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class ZoeDB_AutoMigration_7_8_Impl : Migration(7, 8) {
    override fun migrate(connection: SQLiteConnection) {
        // This works only because the version 6 rebuild removed the earlier instagram column,
        // since SQLite rejects a duplicate column name.
        connection.execSQL("ALTER TABLE `my_profile` ADD COLUMN `instagram` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `my_profile` ADD COLUMN `snapchat` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `my_profile` ADD COLUMN `kik` TEXT DEFAULT NULL")
    }
}
