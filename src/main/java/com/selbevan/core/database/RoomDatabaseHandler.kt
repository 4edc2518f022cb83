/*
 * Implements DatabaseHandler by clearing every ZoeDB table, running the blocking call on the IO
 * dispatcher.
 */
package com.selbevan.core.database

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RoomDatabaseHandler(
    private val zoeDB: ZoeDB
) : DatabaseHandler {
    override suspend fun clearDatabase() {
        withContext(Dispatchers.IO) {
            zoeDB.clearAllTables()
        }
    }
}
