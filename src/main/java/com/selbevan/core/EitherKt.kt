/*
 * Builds and chains Either results: either turns a thrown Exception into a Left, map and apply
 * reuse flatMap, and fold merges both cases into one value.
 */
package com.selbevan.core

inline fun <V> either(action: () -> V): Either<Exception, V> {
    return try {
        right(action())
    } catch (e: Exception) {
        left(e)
    }
}

fun <E> left(value: E): Either<E, Nothing> = Either.Left(value)
fun <V> right(value: V): Either<Nothing, V> = Either.Right(value)

inline fun <E, V, A> Either<E, V>.fold(e: (E) -> A, v: (V) -> A): A {
    return when (this) {
        is Either.Left -> e(error)
        is Either.Right -> v(value)
    }
}

inline fun <E, V, V2> Either<E, V>.map(f: (V) -> V2): Either<E, V2> =
    flatMap { Either.Right(f(it)) }

/**
 * A Left function short-circuits, and the argument f is looked at only when the function is a
 * Right.
 */
inline fun <E, V, V2> Either<E, (V) -> V2>.apply(f: Either<E, V>): Either<E, V2> =
    flatMap { f.flatMap { v -> Either.Right(it(v)) } }

/**
 * A Left passes through unchanged, so the first error skips every later step in a chain.
 */
inline fun <E, V, V2> Either<E, V>.flatMap(f: (V) -> Either<E, V2>): Either<E, V2> {
    return when (this) {
        is Either.Left -> this
        is Either.Right -> f.invoke(value)
    }
}
