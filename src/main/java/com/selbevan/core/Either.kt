/*
 * Holds either a Left error or a Right value, never both.
 */
package com.selbevan.core

sealed class Either<out E, out V> {
    data class Left<out E>(val error: E) : Either<E, Nothing>()
    data class Right<out V>(val value: V) : Either<Nothing, V>()
}
