/*
 * Offers builders and chainable handlers for State, so callers can react to each case without
 * writing their own when blocks.
 */
package com.selbevan.core.model

fun <T> loadingState(data: T? = null): State<T, Nothing> = State.Loading(data)
fun <E, T> errorState(error: E, data: T? = null): State<T, E> = State.Error(error, data)
fun <T> successState(data: T): State<T, Nothing> = State.Success(data)
inline fun successState(): State.Success<Any> = State.Success(Any())

/**
 * Returns the receiver unchanged, so calls such as onSuccess and onError can be chained on the
 * same State.
 */
inline fun <T, E> State<T, E>.onError(action: (error: E) -> Unit): State<T, E> {
    if (this is State.Error) action.invoke(cosmicApiError)
    return this
}

inline fun <T, E> State<T, E>.onSuccess(action: (data: T) -> Unit): State<T, E> {
    if (this is State.Success) action.invoke(responseData)
    return this
}

inline fun <T, E> State<T, E>.onLoading(action: () -> Unit): State<T, E> {
    if (this is State.Loading) action.invoke()
    return this
}

/**
 * Loading and Error both go to fallback, and any data they carry is ignored.
 */
inline fun <T, E, R> State<T, E>.fold(action: (data: T) -> R, fallback: () -> R): R {
    return when (this) {
        is State.Success -> action(responseData)
        is State.Loading -> fallback()
        is State.Error -> fallback()
    }
}

/**
 * Keeps the case and the error and transforms only the data. For example, Loading(null) becomes
 * Loading(null) without calling action.
 */
inline fun <T, E, R> State<T, E>.map(action: (data: T) -> R): State<R, E> {
    return when (this) {
        is State.Success -> successState(action(responseData))
        is State.Loading -> loadingState(responseData?.let(action))
        is State.Error -> errorState(cosmicApiError, responseData?.let(action))
    }
}

/**
 * Loading runs neither callback.
 */
inline fun <T, E> State<T, E>.onTerminal(success: (data: T) -> Unit, error: (error: E) -> Unit) {
    when (this) {
        is State.Success -> success.invoke(responseData)
        is State.Error -> error.invoke(cosmicApiError)
        is State.Loading -> {}
    }
}

inline fun <T> T.toState(): State<T, Nothing> = successState(this)
