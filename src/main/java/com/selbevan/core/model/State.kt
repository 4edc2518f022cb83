/*
 * Models a request result as exactly one of three cases. Loading and Error may carry earlier data,
 * while Success requires data of type T.
 */
package com.selbevan.core.model

sealed class State<out T, out E>(open val responseData: T? = null) {

    data class Loading<T>(override val responseData: T? = null) : State<T, Nothing>()
    data class Success<T>(override val responseData: T) : State<T, Nothing>()
    /**
     * Error carries the error value of type E, with optional data alongside it.
     */
    data class Error<E, T>(
        val cosmicApiError: E,
        override val responseData: T? = null
    ) : State<T, E>()
}
