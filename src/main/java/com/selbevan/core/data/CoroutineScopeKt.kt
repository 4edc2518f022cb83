/*
 * Coroutine helpers that run suspend work on the IO dispatcher. The produce-based functions return
 * a channel that emits a loading state, then one success state with the operation's result or one
 * error state built from the caught exception. The CosmicApiError overloads delegate to the
 * generic ones with a mapper that takes an ApiException's own error and converts any other
 * exception.
 */
package com.selbevan.core.data

import com.selbevan.common.network.ApiException
import com.selbevan.common.network.CosmicApiError
import com.selbevan.common.network.toCosmicApiError
import com.selbevan.core.model.State
import com.selbevan.core.model.errorState
import com.selbevan.core.model.loadingState
import com.selbevan.core.model.successState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce

// A non-positive delay runs the action once; otherwise it repeats while the scope is active.
fun CoroutineScope.launchPeriodicAsync(
    delayTime: Long,
    action: suspend () -> Unit
): Job = launch {
    if (delayTime <= 0L) withContext(Dispatchers.IO) { action() }
    else {
        while (isActive) {
            withContext(Dispatchers.IO) { action() }
            // The pause starts only after the action finishes. With a 2-second action and
            // delayTime 1000, runs start about every 3 seconds.
            delay(delayTime)
        }
    }
}

@ExperimentalCoroutinesApi
fun <S> CoroutineScope.produceState(
    operation: suspend () -> S
): ReceiveChannel<State<S, CosmicApiError>> = produceState(operation) { if (it is ApiException) it.error else it.toCosmicApiError() }

@ExperimentalCoroutinesApi
fun <S> CoroutineScope.produceStateWithDelay(
    delayTime: Long = 500L,
    operation: suspend () -> S
): ReceiveChannel<State<S, CosmicApiError>> = produceStateWithDelay(delayTime, operation) { if (it is ApiException) it.error else it.toCosmicApiError() }

/**
 * Uses the same mapping as the CosmicApiError overloads, for callers that build a single error
 * state without a channel.
 */
fun Exception.toErrorState(): State<Nothing, CosmicApiError> =
    if (this is ApiException) errorState(error) else errorState(toCosmicApiError())

@ExperimentalCoroutinesApi
fun <S, E> CoroutineScope.produceState(
    operation: suspend () -> S,
    errorMapper: (Exception) -> E
): ReceiveChannel<State<S, E>> = produce {
    // The loading state comes first. The channel closes after the one following state, because the
    // produce block then ends.
    send(loadingState())
    try {
        withContext(Dispatchers.IO) { send(successState(operation())) }
    } catch (e: Exception) {
        send(errorState(errorMapper(e)))
    }
}

@ExperimentalCoroutinesApi
fun <S, E> CoroutineScope.produceStateWithDelay(
    delayTime: Long = 500L,
    operation: suspend () -> S,
    errorMapper: (Exception) -> E
): ReceiveChannel<State<S, E>> = produce {
    send(loadingState())
    try {
        // The delay comes before the operation, so with the default 500 ms, loading stays the
        // latest state for at least that long, even when the operation then fails.
        withContext(Dispatchers.IO) { delay(delayTime); send(successState(operation())) }
    } catch (e: Exception) {
        send(errorState(errorMapper(e)))
    }
}
