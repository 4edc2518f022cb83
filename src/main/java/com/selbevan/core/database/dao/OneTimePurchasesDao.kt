/*
 * Stores one-time purchases in Room and exposes them as a Flow that emits the full list again
 * after each insert or delete.
 */
package com.selbevan.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selbevan.core.database.entity.OneTimePurchaseEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface OneTimePurchasesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOneTimePurchase(purchase: OneTimePurchaseEntity)

    @Query("SELECT * FROM one_time_purchases")
    fun getAllOneTimePurchases(): Flow<List<OneTimePurchaseEntity>>

    @Delete
    suspend fun deleteOneTimePurchase(purchase: OneTimePurchaseEntity)

    /**
     * Removes rows by token alone, so no full entity is needed; an unknown token deletes nothing.
     */
    @Query("DELETE FROM one_time_purchases WHERE purchaseToken = :purchaseToken")
    suspend fun deleteOneTimePurchaseByToken(purchaseToken: String)

}
