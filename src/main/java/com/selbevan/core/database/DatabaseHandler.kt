/*
 * Contract for wiping all stored data from a suspending caller.
 */
package com.selbevan.core.database

interface DatabaseHandler {
    suspend fun clearDatabase()
}
