/*
 * Runs an operation in a producer coroutine that emits Loading, then either Success with the
 * result or an error state built from the exception.
 */
package com.selvevan.zoe.extensions

import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.ErrorKt
import com.selvevan.zoe.model.errorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.withContext

fun <T> CoroutineScope.produceState(
    operation: suspend () -> T
): ReceiveChannel<State<T>> = produce {
    send(State.Loading)
    try {
        // The operation and its Success send run on the IO dispatcher, and the channel closes
        // after one final state.
        withContext(Dispatchers.IO) {
            send(State.Success(operation()))
        }
    } catch (exception: Exception) {
        send(errorState(ErrorKt.toZoeApiError(exception)))
    }
}
