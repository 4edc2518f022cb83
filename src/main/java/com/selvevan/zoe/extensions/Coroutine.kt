package com.selvevan.zoe.extensions

import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.toZoeApiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

fun <T> produceState(
    operation: suspend () -> T?
): suspend ProducerScope<State<T?>>.() -> Unit = {
    send(State.Loading)
    try {
        // Loading is always sent first. Any exception from operation or sending becomes an error
        // state.
        withContext(Dispatchers.IO) {
            send(State.Success(operation()))
        }
    } catch (exception: Exception) {
        send(errorState<T?>(exception.toZoeApiError()))
    }
}
