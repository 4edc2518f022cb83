package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.update

suspend fun LogoutViewModel.updateState(scope: CoroutineScope, key: String) {
    // Events are relayed through a channel in the given scope; consumeEach cancels that channel
    // when the loop ends or throws.
    val events = scope.produce {
        sessionEvents(key).collect { send(it) }
    }

    // every received event resets the session and marks the state as loading
    events.consumeEach { _ ->
        // start reset session in prefs
        userSessionPreferences.clearSession()
        state.update { it.copy(loading = true) }
    }
}
