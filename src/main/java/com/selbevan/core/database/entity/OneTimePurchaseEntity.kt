package com.selbevan.core.database.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * An insert that reuses an existing purchaseToken hits the unique index and conflicts.
 */
@Entity(
    tableName = "one_time_purchases",
    indices = [Index(value = ["purchaseToken"], unique = true)],
)
/**
 * Leave id at 0 on insert so that Room assigns the key.
 */
class OneTimePurchaseEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val purchaseToken: String,
    val productId: String?,
    val price: Long?,
    val currency: String?,
    val duration: String?,
)
