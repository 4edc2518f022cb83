/*
 * Publishes a db-backed value through one StateFlow and decides once, from the first db value,
 * whether to call the network. On construction a coroutine reads that value, then either follows
 * the db directly or fetches, saves the response and follows the db afterwards. refresh and
 * refreshDb cancel the current observer before launching a replacement.
 */
package com.selbevan.core.data

import com.selbevan.common.network.CosmicApiError
import com.selbevan.common.network.toCosmicApiError
import com.selbevan.core.model.State
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Helper class created for handling the db and network.
 */
class NetworkBoundResource<ResultType, RequestType> constructor(
    private val onFetchFailed: () -> Unit = { Unit },
    private val saveCallResult: suspend (RequestType) -> Unit,
    private val shouldFetch: (ResultType?) -> Boolean,
    private val loadFromDb: suspend () -> Flow<ResultType>,
    private val createCall: suspend () -> RequestType,
): CoroutineScope {

    // Starts as Loading without data until the init coroutine reads the db.
    private val mutableState = MutableStateFlow<State<ResultType, CosmicApiError>>(State.Loading())
    val data: StateFlow<State<ResultType, CosmicApiError>> = mutableState.asStateFlow()

    // One Job owns all of this resource's coroutines, so they can be cancelled together.
    private val job = Job()

    // The coroutine currently observing the db; replaced on each refresh.
    private var activeJob: Job? = null

    // Emissions run on the main dispatcher, and cancelling job stops every coroutine launched
    // here.
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    init {
        activeJob = launch {
            val firstData = loadFromDb.invoke().first()
            // If shouldFetch returns false, the state just mirrors the db as Success values.
            when (shouldFetch(firstData)) {
                true -> fetchFromNetwork(firstData)
                else -> mutableState.emitAll(loadFromDb.invoke().map { State.Success(it) })
            }
        }
    }

    private suspend fun fetchFromNetwork(firstData: ResultType) {
        // The cached value is shown as Success, not Loading, while the call runs.
        mutableState.emit(State.Success(firstData))
        try {
            val apiResponse = createCall.invoke()
            saveCallResult(apiResponse)
            mutableState.emitAll(loadFromDb.invoke().map { State.Success(it) })
        } catch (t: Throwable) {
            onFetchFailed()
            // Each later db value carries the same converted error, so the error stays visible
            // while this observer lives.
            mutableState.emitAll(loadFromDb.invoke().map { State.Error(t.toCosmicApiError(), it) })
        }
    }

    fun refresh() {
        // Without this cancel, two coroutines would both emitAll into mutableState.
        activeJob?.cancel()
        activeJob = launch {
            val freshData = loadFromDb.invoke().first()
            fetchFromNetwork(freshData)
        }
    }

    fun refreshDb() {
        activeJob?.cancel()
        activeJob = launch {
            val freshData = loadFromDb.invoke().first()
            // Loading here carries the current db value instead of none.
            mutableState.emit(State.Loading(freshData))
            mutableState.emitAll(loadFromDb.invoke().map { State.Success(it) })
        }
    }


}
