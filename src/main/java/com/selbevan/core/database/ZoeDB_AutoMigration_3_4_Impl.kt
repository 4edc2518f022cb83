/*
 * Adds nullable country and state text columns to my_profile in place; existing rows read NULL in
 * both, and no callback runs.
 */
package com.selbevan.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class ZoeDB_AutoMigration_3_4_Impl : Migration(3, 4) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `my_profile` ADD COLUMN `country` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `my_profile` ADD COLUMN `state` TEXT DEFAULT NULL")
    }
}
