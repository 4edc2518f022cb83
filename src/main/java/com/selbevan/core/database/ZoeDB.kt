/*
 * Declares the Room database at schema version 10 over two tables, with a chain of automatic
 * migrations so a database at any earlier version is upgraded one step at a time up to 10. Room
 * builds each step by comparing the exported schemas of its two versions. The steps 1→2, 2→3 and
 * 5→6 drop columns from my_profile, and a dropped column needs an explicit spec because Room does
 * not infer deletions.
 */
package com.selbevan.core.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteColumn
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import com.selbevan.core.database.dao.MyProfileDao
import com.selbevan.core.database.dao.OneTimePurchasesDao
import com.selbevan.core.database.entity.MyProfileEntity
import com.selbevan.core.database.entity.OneTimePurchaseEntity

/**
 * The app's local database: the signed-in user's profile and the one-time purchases. Room's
 * generated ZoeDB_Impl and ZoeDB_AutoMigration_*_Impl implement it; the specs below name the
 * columns that the automatic migrations drop.
 */
@Database(
    entities = [MyProfileEntity::class, OneTimePurchaseEntity::class],
    version = 10,
    autoMigrations = [
        AutoMigration(from = 1, to = 2, spec = ZoeDB.DeletePowerMessagesFreeRedeemed::class),
        AutoMigration(from = 2, to = 3, spec = ZoeDB.DeleteIdentity::class),
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 4, to = 5),
        AutoMigration(from = 5, to = 6, spec = ZoeDB.DeleteInstagram::class),
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
        AutoMigration(from = 8, to = 9),
        AutoMigration(from = 9, to = 10),
    ],
)
/**
 * Declared at database level, so Converters applies to every entity and DAO here. This is how the
 * list and photo fields are stored in single text columns.
 */
@TypeConverters(Converters::class)
abstract class ZoeDB : RoomDatabase() {
    abstract fun myProfileDao(): MyProfileDao

    abstract fun oneTimePurchasesDao(): OneTimePurchasesDao

    /**
     * Spec for the 1→2 step. It drops powerMessagesFreeRedeemed from my_profile.
     */
    @DeleteColumn(tableName = "my_profile", columnName = "powerMessagesFreeRedeemed")
    class DeletePowerMessagesFreeRedeemed : AutoMigrationSpec

    @DeleteColumn(tableName = "my_profile", columnName = "identity")
    class DeleteIdentity : AutoMigrationSpec

    /**
     * Spec for the 5→6 step. It drops both Instagram columns in one migration.
     */
    @DeleteColumn.Entries(
        DeleteColumn(tableName = "my_profile", columnName = "instagramPhotos"),
        DeleteColumn(tableName = "my_profile", columnName = "instagram"),
    )
    class DeleteInstagram : AutoMigrationSpec
}
