/*
 * Stores and reads one-time purchase rows in the one_time_purchases table through a RoomDatabase
 * and SQLite statements. The constructor builds two reusable adapters, one for insert-or-replace
 * and one for delete by id. The two suspend write methods run these adapters inside a write
 * transaction on a connection taken from __db. getAllOneTimePurchases returns a Flow that runs its
 * query again whenever Room reports the table changed. deleteOneTimePurchaseByToken prepares its
 * own statement, and every statement prepared here is closed in a finally block, so a failing step
 * does not leave it open.
 */
package com.selbevan.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.selbevan.core.database.entity.OneTimePurchaseEntity
import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class OneTimePurchasesDao_Impl(
  __db: RoomDatabase,
) : OneTimePurchasesDao {
  private val __db: RoomDatabase

  /**
   * Holds the insert SQL and the rule for binding an entity into it. It is built once, so every
   * insert reuses the same query text.
   */
  private val __insertAdapterOfOneTimePurchaseEntity: EntityInsertAdapter<OneTimePurchaseEntity>

  /**
   * Matches on id alone, so an entity with the right id but stale other fields still removes the
   * row.
   */
  private val __deleteAdapterOfOneTimePurchaseEntity: EntityDeleteOrUpdateAdapter<OneTimePurchaseEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfOneTimePurchaseEntity = object : EntityInsertAdapter<OneTimePurchaseEntity>() {
      // nullif turns an id of 0 into NULL, so an entity made with id 0 is stored under an id the
      // database picks. A row that conflicts with an existing one, such as one with the same id,
      // replaces it under OR REPLACE. For example, id 0 adds a new row, while id 7 overwrites row
      // 7 if it exists.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `one_time_purchases` (`id`,`purchaseToken`,`productId`,`price`,`currency`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?)"

      // Parameter numbers follow the column list in the query: 1 is id, 2 is purchaseToken, and 3
      // to 6 are productId, price, currency and duration. Each absent nullable field is bound as
      // SQL NULL. Reordering the columns in the query needs the same change here.
      protected override fun bind(statement: SQLiteStatement, entity: OneTimePurchaseEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.purchaseToken)
        val _tmpProductId: String? = entity.productId
        if (_tmpProductId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpProductId)
        }
        val _tmpPrice: Long? = entity.price
        if (_tmpPrice == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpPrice)
        }
        val _tmpCurrency: String? = entity.currency
        if (_tmpCurrency == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCurrency)
        }
        val _tmpDuration: String? = entity.duration
        if (_tmpDuration == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDuration)
        }
      }
    }
    this.__deleteAdapterOfOneTimePurchaseEntity = object : EntityDeleteOrUpdateAdapter<OneTimePurchaseEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `one_time_purchases` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OneTimePurchaseEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  /**
   * The flags ask for a writable connection inside a transaction, so the insert either completes
   * or leaves the table unchanged.
   */
  public override suspend fun insertOneTimePurchase(purchase: OneTimePurchaseEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOneTimePurchaseEntity.insert(_connection, purchase)
  }

  /**
   * Removes the row whose id equals purchase.id. An id with no row deletes nothing and raises no
   * error.
   */
  public override suspend fun deleteOneTimePurchase(purchase: OneTimePurchaseEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfOneTimePurchaseEntity.handle(_connection, purchase)
  }

  public override fun getAllOneTimePurchases(): Flow<List<OneTimePurchaseEntity>> {
    val _sql: String = "SELECT * FROM one_time_purchases"
    // The table list is what Room watches. Any write to one_time_purchases, including the writes
    // in this class, makes the Flow run the query again and emit a fresh list. An empty table
    // emits an empty list.
    return createFlow(__db, false, arrayOf("one_time_purchases")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are looked up by name on each run, so the column order of SELECT * does not
        // matter. A column that is missing throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPurchaseToken: Int = getColumnIndexOrThrow(_stmt, "purchaseToken")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _result: MutableList<OneTimePurchaseEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OneTimePurchaseEntity
          val _tmpId: Int
          // The column is read as a 64-bit value and narrowed to Int to fit the entity's id.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpPurchaseToken: String
          _tmpPurchaseToken = _stmt.getText(_columnIndexOfPurchaseToken)
          val _tmpProductId: String?
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          }
          val _tmpPrice: Long?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getLong(_columnIndexOfPrice)
          }
          val _tmpCurrency: String?
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          }
          val _tmpDuration: String?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getText(_columnIndexOfDuration)
          }
          // The arguments are positional, so they must follow the order of OneTimePurchaseEntity's
          // constructor parameters.
          _item = OneTimePurchaseEntity(_tmpId,_tmpPurchaseToken,_tmpProductId,_tmpPrice,_tmpCurrency,_tmpDuration)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row whose purchaseToken equals the argument, whatever its id. No match leaves
   * the table unchanged. The single step runs the DELETE, which produces no rows to read.
   */
  public override suspend fun deleteOneTimePurchaseByToken(purchaseToken: String) {
    val _sql: String = "DELETE FROM one_time_purchases WHERE purchaseToken = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, purchaseToken)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The list is empty because every column maps to Int, Long or String, which need no type
   * converter.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
