/*
 * Launches a coroutine that turns a suspend operation into a channel of states through
 * produceState and hands each state to a callback, in order of arrival.
 */
package co.telsaren.feature.auth.onboarding.lookingfor

import com.selbevan.common.network.CosmicApiError
import com.selbevan.core.data.produceState
import com.selbevan.core.model.State

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Launches a coroutine in the given [context] that runs [operation] through [produceState]
 * and passes every produced state to [action].
 */
@ExperimentalCoroutinesApi
fun <S> CoroutineScope.launchState(
    operation: suspend CoroutineScope.() -> S,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    action: (State<S, CosmicApiError>) -> Unit
): Job =
    launch(context, start) {
        val channelState: ReceiveChannel<State<S, CosmicApiError>> = produceState { operation() }

        // consumeEach cancels the channel once the loop ends or throws, and because action runs
        // inside this Job, cancelling the Job stops further delivery.
        channelState.consumeEach { state ->
            action(state)
        }
    }
