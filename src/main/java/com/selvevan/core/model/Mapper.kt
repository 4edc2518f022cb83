/*
 * Generic one-way conversion contract from a From value to a To value.
 */
package com.selvevan.core.model

interface Mapper<From, To> {
    fun map(from: From): To
}
