/*
 * Holds either a success value (Right) or an error (Left).
 */
package com.selvevan.zoe.model

sealed class Either<out E, out V> {
    data class Right<out V>(val value: V) : Either<Nothing, V>()
    data class Left<out E>(val error: E) : Either<E, Nothing>()
}
