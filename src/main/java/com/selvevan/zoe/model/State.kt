/*
 * Represents an operation's progress as Loading, Success carrying data, or Error carrying a
 * ZoeApiError.
 */
package com.selvevan.zoe.model

import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class State<out T> {
    object Loading : State<Nothing>()
    data class Success<T>(val responseData: T) : State<T>()
    data class Error(val zoeApiError: ZoeApiError) : State<Nothing>()
}
