/*
 * Supplies ice breakers as a plain list of strings, loaded by suspending.
 */
package com.selbevan.core.data

interface IceBreakersRepository {
    suspend fun getIceBreakers(): List<String>
}
