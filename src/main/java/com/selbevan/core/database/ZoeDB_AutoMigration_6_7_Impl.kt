/*
 * Moves the schema from version 6 to 7 without running any SQL.
 */
package com.selbevan.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

internal class ZoeDB_AutoMigration_6_7_Impl : Migration(6, 7) {
    override fun migrate(connection: SQLiteConnection) {
    }
}
