/*
 * Wraps a flow's values as State: Loading first, Success for each value, and a single mapped Error
 * if upstream throws, after which the flow completes.
 */
package com.selbevan.core.data

import com.selbevan.common.network.CosmicApiError
import com.selbevan.common.network.toCosmicApiError
import com.selbevan.core.model.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Uses toCosmicApiError as the default mapper.
 */
fun <T> Flow<T>.asState(): Flow<State<T, CosmicApiError>> = asState(Throwable::toCosmicApiError)

fun <T, E> Flow<T>.asState(errorMapper: (Throwable) -> E): Flow<State<T, E>> =
    this
        .map<T, State<T, E>> { State.Success(responseData = it) }
        .onStart { emit(State.Loading()) }
        .catch { emit(State.Error(errorMapper(it))) }
